/*
 * Turns a node attribute's size spec into UiDefaults. Grow specs and 100 percent specs give
 * AutoSize. Any other spec, including a missing one, gives a FixedSize taken from the attribute's
 * numeric value.
 */
package com.calreren.sdk.ui;

import com.calreren.sdk.box.Box;
import com.calreren.sdk.box.params.GrowType;
import com.calreren.sdk.box.params.NodeAttribute;
import com.calreren.sdk.box.params.ParamType;
import com.calreren.sdk.box.params.PercentType;
import com.calreren.sdk.box.params.SizeSpec;
import kotlin.jvm.internal.Intrinsics;

public final class SizeResolver {

    /** resolveSize under the name the layout specs call it by. */
    public static UiDefaults resolve(NodeAttribute nodeAttribute) {
        return resolveSize(nodeAttribute);
    }

    public static UiDefaults resolveSize(NodeAttribute nodeAttribute) {
        ParamType sizeSpec;
        Intrinsics.checkNotNullParameter(nodeAttribute, "attr");
        // Evaluated only for its null check.
        ((Box) nodeAttribute.node).params.scene.getServices().getClass();
        // z means the size is fixed; it starts true, and the checks below may clear it.
        boolean z = true;
        SizeSpec param = nodeAttribute.spec;
        if (param != null) {
            sizeSpec = param.getType();
        } else {
            sizeSpec = null;
        }
        // GrowType and PercentType 100 clear z. Any other percent, any other type or a null spec
        // leaves z true, so PercentType 50 still yields a FixedSize.
        if (!(sizeSpec instanceof PercentType)) {
            z = !(sizeSpec instanceof GrowType);
        } else if (((PercentType) sizeSpec).percent == 100.0f) {
            z = false;
        }
        if (!z) {
            return AutoSize.INSTANCE;
        }
        // getValue must return a Number or the cast throws ClassCastException. Negative values
        // clamp to 0, so -5 gives FixedSize(0.0), while NaN passes through Math.max as NaN.
        return new FixedSize(Math.max(0.0f, ((Number) nodeAttribute.getValue()).floatValue()));
    }
}
