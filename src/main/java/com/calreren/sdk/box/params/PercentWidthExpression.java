/*
 * Sizes a box's width as a percentage of what its parent measures for it, plus the box's own width
 * offset.
 */
package com.calreren.sdk.box.params;

import com.calreren.sdk.box.Box;
import com.calreren.sdk.box.ObservableNode;
import com.calreren.sdk.parsers.ParseStack;

public final class PercentWidthExpression implements SizeSpec {
    public final PercentType percent;

    /**
     * Same object as percent, and it is what getType returns.
     */
    public final PercentType type;

    public PercentWidthExpression(PercentType percent) {
        this.percent = percent;
        this.type = percent;
    }

    /**
     * Two instances are equal when their percent values are equal, and the hash follows percent
     * alone.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PercentWidthExpression)) {
            return false;
        }
        PercentWidthExpression percentWidthExpression = (PercentWidthExpression) obj;
        return ua.l_2.C(this.percent, percentWidthExpression.percent);
    }

    @Override // com.calreren.sdk.box.params.SizeSpec
    public ParamType getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        return this.percent.hashCode();
    }

    @Override // com.calreren.sdk.box.params.SizeSpec
    public Object measure(ObservableNode thisNode, NodeAttribute attr, ParseStack nestedContext) {
        Box box = (Box) thisNode;
        ua.l_2.M(box, "box");
        ua.l_2.M(attr, "attr");
        return Float.valueOf((this.percent.value / 100.0f) * box.parent.measureWidth(box, nestedContext) + ((Number) box.sizeOffset.width.evaluate(nestedContext)).floatValue());
    }

    @Override
    public String toString() {
        return "PercentExpression(percent=" + this.percent + ')';
    }
}
