/*
 * Resolves a size as a percentage of the node's own evaluated height. measure returns
 * percent.value / 100 × height, so 50 against a height of 200 gives 100. The attribute argument is
 * never read, so the result is the same whatever attribute the expression is bound to. The one
 * PercentType serves as both the stored percentage and the reported type, and equality and hashing
 * use it alone.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.box.params.NodeAttribute;
import com.calreren.sdk.box.params.ParamType;
import com.calreren.sdk.box.params.PercentType;
import com.calreren.sdk.box.params.SizeSpec;
import com.calreren.sdk.parsers.ParseStack;
import java.util.Objects;

public final class PercentExpression implements SizeSpec {
    public final PercentType percent;
    public final PercentType type;

    public PercentExpression(PercentType percent) {
        this.percent = percent;
        type = percent;
    }

    @Override
    public final ParamType getType() {
        return type;
    }

    @Override
    public final Object measure(ObservableNode node, NodeAttribute attr, ParseStack context) {
        // The node must be a Box, since its boundsAttrs.height supplies the base for the
        // percentage.
        Box box = (Box) node;
        float height = ((Number) box.boundsAttrs.height.evaluate(context)).floatValue();
        return percent.value / 100.0F * height;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PercentExpression)) {
            return false;
        }
        PercentExpression other = (PercentExpression) o;
        if (!Objects.equals(percent, other.percent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return percent.hashCode();
    }

    @Override
    public final String toString() {
        return "PercentExpression(percent=" + percent + ")";
    }
}
