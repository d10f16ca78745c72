/*
 * Measures a size through an optional base SizeSpec. A box that is not visible measures as the
 * uFloatType default, a missing base yields the stored fallback, and otherwise the base's value is
 * used.
 */
package com.calreren.sdk.box.params;

import com.calreren.sdk.box.Box;
import com.calreren.sdk.box.ObservableNode;
import com.calreren.sdk.parsers.ParseStack;

public final class FallbackAttribute implements SizeSpec {
    public final SizeSpec base;
    public final float fallback;

    public FallbackAttribute(SizeSpec sizeSpec, float f) {
        this.base = sizeSpec;
        this.fallback = f;
    }

    @Override // com.calreren.sdk.box.params.SizeSpec
    public final ParamType getType() {
        SizeSpec sizeSpec = this.base;
        ParamType type = sizeSpec != null ? sizeSpec.getType() : null;
        // With no base, or a base that reports no type, the type is ConstantKeyword.INSTANCE.
        return type == null ? ConstantKeyword.INSTANCE : type;
    }

    @Override // com.calreren.sdk.box.params.SizeSpec
    public final Object measure(ObservableNode node, NodeAttribute attr, ParseStack context) {
        // The node must be a Box, or this cast throws ClassCastException.
        Box box = (Box) node;
        // Visibility is checked first, so an invisible box never consults the base or the
        // fallback.
        if (!box.isVisible(context)) {
            return ((Number) NumericTypes.uFloatType.defaultValue()).floatValue();
        }
        SizeSpec sizeSpec = this.base;
        // The base's result must be a Number. For example, a null base with fallback 8 returns 8
        // for any visible box.
        return sizeSpec != null ? ((Number) sizeSpec.measure(box, attr, context)).floatValue() : this.fallback;
    }
}
