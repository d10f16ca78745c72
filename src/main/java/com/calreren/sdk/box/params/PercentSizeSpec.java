/*
 * Size spec that sizes a box as a percentage of its parent's measured width, less the box's
 * horizontal margins.
 */
package com.calreren.sdk.box.params;

import com.calreren.sdk.box.Box;
import com.calreren.sdk.box.ObservableNode;
import com.calreren.sdk.parsers.ParseStack;

import kotlin.jvm.internal.Intrinsics;

public final class PercentSizeSpec implements SizeSpec {
    public final PercentType percent;
    /**
     * Holds the same object as percent, so getType reports the percentage itself as the parameter
     * type.
     */
    public final PercentType type;

    public PercentSizeSpec(PercentType percent) {
        this.percent = percent;
        this.type = percent;
    }

    @Override
    public final ParamType getType() {
        return this.type;
    }

    @Override
    public final Object measure(ObservableNode node, NodeAttribute attr, ParseStack parseStack) {
        final Box box = (Box) node;
        Intrinsics.checkNotNullParameter(box, "box");
        final NodeAttribute percentAttr = attr;
        Intrinsics.checkNotNullParameter(percentAttr, "attr");
        // Takes parent width times percent/100, subtracts the left and right margins, and clamps
        // at zero: parent 200, percent 50, margins 10 and 5 give 85; margins of 60 and 50 would
        // give 0.
        return Math.max(0.0f, (box.parent.measureWidth(box, parseStack) * (this.percent.value / 100.0f)) - ((Number) box.childrenAttrs.marginLeft.evaluate(parseStack)).floatValue() - ((Number) box.childrenAttrs.marginRight.evaluate(parseStack)).floatValue());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PercentSizeSpec)) {
            return false;
        }
        PercentSizeSpec spec = (PercentSizeSpec) other;
        // Equality and hashing depend only on percent.
        return Intrinsics.areEqual(this.percent, spec.percent);
    }

    @Override
    public final int hashCode() {
        return this.percent.hashCode();
    }

    @Override
    public final String toString() {
        return "PercentExpression(percent=" + this.percent + ")";
    }
}
