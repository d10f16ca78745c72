package com.calreren.sdk.box.params;

import com.calreren.sdk.box.Box;
import com.calreren.sdk.box.ObservableNode;
import com.calreren.sdk.parsers.ParseStack;

/**
 * A position or inset given by keyword or percent, measured against the parent along one axis:
 * start/top gives 0, center/middle half the free space, end/bottom all of it (the parent's size
 * less this box's outer size); N% gives N percent of the parent's size.
 */
public final class PositionSpec implements SizeSpec {
    public final ParamType type;
    public final boolean horizontal;

    public PositionSpec(ParamType type, boolean horizontal) {
        this.type = type;
        this.horizontal = horizontal;
    }

    @Override
    public ParamType getType() {
        return this.type;
    }

    @Override
    public Object measure(ObservableNode node, NodeAttribute attr, ParseStack context) {
        Box box = (Box) node;
        float parentSize = this.horizontal ? box.parent.measureWidth(box, context) : box.parent.measureHeight(box, context);
        if (this.type instanceof PercentType) {
            return ((PercentType) this.type).value / 100.0f * parentSize;
        }
        float fraction;
        if (this.type == LeftType.LEFT || this.type == TopType.INSTANCE) {
            return 0.0f;
        } else if (this.type == CenterPosition.INSTANCE || this.type == MiddleType.MIDDLE) {
            fraction = 0.5f;
        } else {
            fraction = 1.0f;
        }
        float outer = this.horizontal ? LayoutRules.outerWidth(box, context) : LayoutRules.outerHeight(box, context);
        return fraction * (parentSize - outer);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PositionSpec && ((PositionSpec) other).horizontal == this.horizontal
                && ((PositionSpec) other).type.equals(this.type);
    }

    @Override
    public int hashCode() {
        return this.type.hashCode() * 2 + (this.horizontal ? 1 : 0);
    }
}
