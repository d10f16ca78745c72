/*
 * Helpers that turn a box's layout attributes into float numbers: padding edges and a position's
 * numeric offset.
 */
package com.calreren.sdk.ui;

import com.calreren.sdk.box.Box;
import com.calreren.sdk.box.params.BottomPosition;
import com.calreren.sdk.box.params.CenterPosition;
import com.calreren.sdk.box.params.LeftType;
import com.calreren.sdk.box.params.MiddleType;
import com.calreren.sdk.box.params.NodeAttribute;
import com.calreren.sdk.box.params.PaddingParams;
import com.calreren.sdk.box.params.ParamType;
import com.calreren.sdk.box.params.RightType;
import com.calreren.sdk.box.params.SizeSpec;
import com.calreren.sdk.box.params.TopType;

import runtime.Checks;

public final class LayoutMath {
    public static final Edges paddingOf(Box box) {
        Checks.requireNonNullParam(box, "box");
        PaddingParams padding = box.paddingAttrs;
        // Each padding value must be a Number, or the cast throws ClassCastException. Edges take
        // the values in the order left, top, right, bottom.
        return new Edges(((Number) padding.left.getValue()).floatValue(), ((Number) padding.top.getValue()).floatValue(), ((Number) padding.right.getValue()).floatValue(), ((Number) padding.bottom.getValue()).floatValue());
    }

    /** The box's padding (paddingOf), as the common bindings name it. */
    public static final Edges boxPadding(Box box) {
        return paddingOf(box);
    }

    // Aligned positions carry no numeric offset of their own.
    public static final float positionOffset(NodeAttribute attribute) {
        // A null spec gives a null type, which matches none of the aligned types, so the raw value
        // is used. For example, a Center type returns 0.0, while a null type with value 12 returns
        // 12.0.
        ParamType type;
        SizeSpec spec = attribute.spec;
        if (spec == null) {
            type = null;
        } else {
            type = spec.getType();
        }
        if (Checks.areEqual(type, TopType.INSTANCE) || Checks.areEqual(type, LeftType.INSTANCE) || Checks.areEqual(type, CenterPosition.INSTANCE) || Checks.areEqual(type, MiddleType.MIDDLE) || Checks.areEqual(type, RightType.INSTANCE) || Checks.areEqual(type, BottomPosition.INSTANCE)) {
            return 0.0f;
        }
        return ((Number) attribute.getValue()).floatValue();
    }
}
