package com.calreren.sdk.box;

import com.calreren.sdk.box.params.NodeAttribute;
import com.calreren.sdk.box.params.ParamType;
import com.calreren.sdk.box.params.PercentType;
import com.calreren.sdk.box.params.SizeSpec;
import com.calreren.sdk.parsers.ParseStack;

import java.util.Objects;

/**
 * A size given as a percentage of a box's size. Here type is the same object as percent.
 */
public final class PercentExpression2 implements SizeSpec {
    public final PercentType percent;
    public final PercentType type;

    public PercentExpression2(PercentType percent) {
        this.percent = percent;
        type = percent;
    }

    @Override
    public final ParamType getType() {
        return type;
    }

    @Override
    public final Object measure(ObservableNode node, NodeAttribute attr, ParseStack params) {
        Box box = (Box) node;
        // The node must be a Box, or the cast fails.
        float size = ((Number) box.boundsAttrs.height.evaluate(params)).floatValue();
        // For example, 25 percent of a size of 200 gives 25 / 100 * 200 = 50.
        return percent.value / 100.0F * size;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PercentExpression2)) {
            return false;
        }
        PercentExpression2 other = (PercentExpression2) o;
        // Equality depends on percent alone.
        if (!Objects.equals(percent, other.percent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null percent makes this throw, even though equals tolerates it.
        return percent.hashCode();
    }

    @Override
    public final String toString() {
        return "PercentExpression2(percent=" + percent + ")";
    }
}
