/*
 * Immutable value holding one float per corner, with equality, hashing and text form over all
 * four.
 */
package com.calreren.sdk.box.params;

public final class Corners {
    public final float bottomLeft;
    public final float bottomRight;
    public final float topLeft;
    public final float topRight;

    /**
     * Arguments run clockwise from top-left, which differs from the field declaration order;
     * swapping two arguments silently mixes corners.
     */
    public Corners(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    public final int hashCode() {
        return Float.floatToIntBits(this.bottomLeft) + android.support.v4.media.b_2.e(this.bottomRight, android.support.v4.media.b_2.e(this.topRight, Float.floatToIntBits(this.topLeft) * 31, 31), 31);
    }

    /**
     * The text form uses the JGOCorners prefix and lists the corners clockwise from top-left.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("JGOCorners(topLeft=");
        sb.append(this.topLeft);
        sb.append(", topRight=");
        sb.append(this.topRight);
        sb.append(", bottomRight=");
        sb.append(this.bottomRight);
        sb.append(", bottomLeft=");
        return android.support.v4.media.b_2.m(sb, this.bottomLeft, ')');
    }

    /**
     * Float.compare makes two NaN corners equal and treats 0.0 and -0.0 as different, unlike ==;
     * hashCode also works from float bits, so the two stay consistent.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof Corners)) {
            return false;
        }
        Corners corners = (Corners) other;

        return Float.compare(this.topLeft, corners.topLeft) == 0 && Float.compare(this.topRight, corners.topRight) == 0 && Float.compare(this.bottomRight, corners.bottomRight) == 0 && Float.compare(this.bottomLeft, corners.bottomLeft) == 0;
    }
}
