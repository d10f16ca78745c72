/*
 * Fixed-position layout spec that holds an x/y position, a width, a height and padding as final
 * values. It gives them value semantics, so two specs built from equal numbers and equal padding
 * compare equal and hash alike.
 */
package com.calreren.sdk.ui;

import runtime.Checks;

public final class AbsoluteLayout extends LayoutSpec {
    public static final AbsoluteLayoutCompanion Companion = new AbsoluteLayoutCompanion();
    public final float height;
    public final Edges padding;
    public final float width;
    public final float x;
    public final float y;

    public AbsoluteLayout(float x, float y, float width, float height, Edges padding) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.padding = padding;
    }

    @Override
    public Edges getPadding() {
        return this.padding;
    }

    public int hashCode() {
        // The hash starts from x's raw float bits times 31. Then y, width and height go through
        // the helper in that order, and padding's hash is added last, so a null padding makes
        // hashCode throw NullPointerException.
        int floatToIntBits = Float.floatToIntBits(this.x) * 31;
        int withY = android.support.v4.media.b_2.e(this.y, floatToIntBits, 31);
        int withWidth = android.support.v4.media.b_2.e(this.width, withY, 31);
        int withHeight = android.support.v4.media.b_2.e(this.height, withWidth, 31);
        return this.padding.hashCode() + withHeight;
    }

    public String toString() {
        return "AbsoluteLayout(x=" + this.x + ", y=" + this.y + ", width=" + this.width + ", height=" + this.height + ", padding=" + this.padding + ')';
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AbsoluteLayout)) {
            return false;
        }
        AbsoluteLayout absoluteLayout = (AbsoluteLayout) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        // The final padding check goes through areEqual.
        return Float.compare(this.x, absoluteLayout.x) == 0 && Float.compare(this.y, absoluteLayout.y) == 0 && Float.compare(this.width, absoluteLayout.width) == 0 && Float.compare(this.height, absoluteLayout.height) == 0 && Checks.areEqual(this.padding, absoluteLayout.padding);
    }
}
