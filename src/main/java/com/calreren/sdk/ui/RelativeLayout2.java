/*
 * Layout spec derived from a box. It resolves width and height, maps the horizontal and vertical
 * position types to gravities, builds margin edges from the box's margins plus position offsets,
 * and reads padding. The results are final and compared by value.
 */
package com.calreren.sdk.ui;

import com.calreren.sdk.box.Box;
import com.calreren.sdk.box.params.BoxAttributeResolver;
import com.calreren.sdk.box.params.BoxMargins;
import com.calreren.sdk.box.params.NodeAttribute;
import com.calreren.sdk.box.params.ParamType;
import com.calreren.sdk.box.params.SizeSpec;

import runtime.Checks;

public final class RelativeLayout2 extends LayoutSpec {
    public final Edges margin;
    public final Edges padding;
    public final JGOLayoutGravity horizontal;
    public final JGOLayoutGravity vertical;
    public final UiDefaults width;
    public final UiDefaults height;

    public RelativeLayout2(Box box) {
        Checks.requireNonNullParam(box, "box");
        BoxAttributeResolver layoutAttributes = box.boundsAttrs;
        this.width = SizeResolver.resolve(layoutAttributes.width);
        this.height = SizeResolver.resolve(layoutAttributes.height);
        NodeAttribute horizontalAttribute = layoutAttributes.horizontal;
        SizeSpec horizontalSpec = horizontalAttribute.spec;
        // A position attribute without a spec yields a null type, which is passed to
        // toLayoutGravity as is.
        ParamType horizontalType = horizontalSpec != null ? horizontalSpec.getType() : null;
        this.horizontal = JGOLayoutGravityCompanion.toLayoutGravity(horizontalType);
        NodeAttribute verticalAttribute = layoutAttributes.vertical;
        SizeSpec verticalSpec = verticalAttribute.spec;
        this.vertical = JGOLayoutGravityCompanion.toLayoutGravity(verticalSpec != null ? verticalSpec.getType() : null);
        BoxMargins marginParams = box.childrenAttrs;
        float marginLeft = ((Number) marginParams.left.getValue()).floatValue();
        // Only the left and top margins add the position offset; right and bottom take the plain
        // margin. For example, horizontal value 10 with a non-aligned type and a left margin of 4
        // gives left 14, while a Center type adds 0 and gives 4.
        float left = LayoutMath.positionOffset(horizontalAttribute) + marginLeft;
        float marginTop = ((Number) marginParams.top.getValue()).floatValue();
        float top = LayoutMath.positionOffset(verticalAttribute) + marginTop;
        float right = ((Number) marginParams.right.getValue()).floatValue();
        float bottom = ((Number) marginParams.bottom.getValue()).floatValue();
        this.margin = new Edges(left, top, right, bottom);
        // Padding comes from the same paddingOf helper that other specs use.
        this.padding = LayoutMath.paddingOf(box);
    }

    @Override
    public Edges getPadding() {
        return this.padding;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeLayout2)) {
            return false;
        }
        RelativeLayout2 relativeLayout2 = (RelativeLayout2) obj;
        // Gravities compare by identity; sizes, margin and padding compare through areEqual.
        return Checks.areEqual(this.width, relativeLayout2.width) && Checks.areEqual(this.height, relativeLayout2.height) && this.horizontal == relativeLayout2.horizontal && this.vertical == relativeLayout2.vertical && Checks.areEqual(this.margin, relativeLayout2.margin) && Checks.areEqual(this.padding, relativeLayout2.padding);
    }

    public int hashCode() {
        int hashCode = this.width.hashCode();
        int hashCode2 = this.height.hashCode();
        int hashCode3 = this.horizontal.hashCode();
        // Calls hashCode on all six fields, so any null field makes it throw NullPointerException.
        return (((((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + this.vertical.hashCode()) * 31) + this.margin.hashCode()) * 31) + this.padding.hashCode();
    }

    public String toString() {
        // The printed name is RelativeLayout, without the 2.
        return "RelativeLayout(width=" + this.width + ", height=" + this.height + ", horizontal=" + this.horizontal + ", vertical=" + this.vertical + ", margin=" + this.margin + ", padding=" + this.padding + ')';
    }
}
