/*
 * Immutable set of four float insets (left, top, right, bottom) compared by value. equals compares
 * each side with Float.compare, so NaN equals NaN and 0.0 differs from -0.0. hashCode works from
 * the float bit patterns, which keeps equal instances hashing alike.
 */
package com.calreren.sdk.ui;

import android.support.v4.media.b_2;

public final class Edges {

    public static final EdgesCompanion Companion = new EdgesCompanion();

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Edges(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final int hashCode() {
        // Left, top and right are combined in that order with multiplier 31, then bottom's bits
        // are added with no further multiply.
        return Float.floatToIntBits(this.bottom) + b_2.e(this.right, b_2.e(this.top, Float.floatToIntBits(this.left) * 31, 31), 31);
    }

    public final String toString() {
        // Printed with the JGOEdges prefix rather than the class name.
        StringBuilder builder = new StringBuilder("JGOEdges(left=");
        builder.append(this.left);
        builder.append(", top=");
        builder.append(this.top);
        builder.append(", right=");
        builder.append(this.right);
        builder.append(", bottom=");
        return b_2.m(builder, this.bottom, ')');
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Edges)) {
            return false;
        }
        Edges edges = (Edges) obj;
        if (Float.compare(this.left, edges.left) != 0) {
            return false;
        }
        if (Float.compare(this.top, edges.top) != 0) {
            return false;
        }
        if (Float.compare(this.right, edges.right) != 0) {
            return false;
        }
        return Float.compare(this.bottom, edges.bottom) == 0;
    }
}
