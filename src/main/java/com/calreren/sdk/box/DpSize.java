/*
 * Immutable pair of float width and height with value equality; ZERO holds both at 0.
 */
package com.calreren.sdk.box;

public final class DpSize {
    public static final Object Companion = new Object();
    public static final DpSize ZERO = new DpSize(0.0f, 0.0f);
    public final float width;
    public final float height;

    public DpSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DpSize(width=");
        sb.append(width);
        sb.append(", height=");
        return android.support.v4.media.b_2.m(sb, height, ')');
    }

    /**
     * Float.compare makes NaN equal to NaN and 0.0f different from -0.0f, unlike the == operator.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DpSize)) {
            return false;
        }
        DpSize dpSize = (DpSize) other;
        if (Float.compare(this.width, dpSize.width) != 0) {
            return false;
        }
        return Float.compare(this.height, dpSize.height) == 0;
    }

    /**
     * Mixes the raw bits of both fields, so sizes that are equal under the compare-based equals
     * always hash alike.
     */
    public final int hashCode() {
        return Float.floatToIntBits(this.height) + (Float.floatToIntBits(this.width) * 31);
    }
}
