/*
 * Holds a radial gradient's start and end colours, start point and radius, with field-wise
 * equality, hashing and a JGORadialGradientParameters(...) string. The constructor stores its
 * arguments without checks.
 */
package com.calreren.sdk.ui;

import com.calreren.sdk.box.Point;
import com.calreren.sdk.util.HexColor;

public final class RadialGradientParameters
{
    public final HexColor startColor;
    public final HexColor endColor;
    public final Point start;
    public final float radius;

    public RadialGradientParameters(HexColor startColor, HexColor endColor, Point start, float radius) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.start = start;
        this.radius = radius;
    }

    @Override
    public final String toString() {
        return android.support.v4.media.b_2.m(new StringBuilder("JGORadialGradientParameters(startColor=").append(startColor).append(", endColor=").append(endColor).append(", start=").append(start).append(", radius="), radius, ')');
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)  {
            return true;
        }
        if (!(o instanceof RadialGradientParameters)) {
            return false;
        }
        RadialGradientParameters other = (RadialGradientParameters) o;

        HexColor startColor = other.startColor;

        if (!(ua.l_2.C(this.startColor, startColor))) {
            return false;
        }
        if (!(ua.l_2.C(endColor, other.endColor))) {
            return false;
        }
        if (!(ua.l_2.C(start, other.start))) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and separates 0.0 from -0.0, matching
        // floatToIntBits in hashCode so that equal objects hash equally.
        if (Float.compare(radius, other.radius) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in equals order with multiplier 31: ((startColor·31 + endColor)·31 +
        // start)·31 + bits(radius).
        int colorHash = startColor.hashCode() * 31;
        int endHash = (endColor.hashCode() + colorHash) * 31;
        int startHash = (start.hashCode() + endHash) * 31;
        return Float.floatToIntBits(radius) + startHash;
    }
}
