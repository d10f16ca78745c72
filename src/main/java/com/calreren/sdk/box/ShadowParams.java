/*
 * Immutable shadow description made of x and y offsets, a radius and a color, with EMPTY as the
 * all-zero shadow in black. equals and hashCode use the same four fields in the same order, and
 * the text form is labelled JGOShadowParams.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.util.HexColor;
import kotlin.jvm.internal.Intrinsics;

public final class ShadowParams {
    public static final BoxEmptyHolder Companion = new BoxEmptyHolder();

    public static final ShadowParams EMPTY;

    public final float x;

    public final float y;

    public final float radius;

    public final HexColor color;

    public ShadowParams(float x, float y, float radius, HexColor color) {
        // color must be non-null, which lets hashCode call color.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(color, "color");
        this.x = x;
        this.y = y;
        this.radius = radius;
        this.color = color;
    }

    @Override
    public String toString() {
        return "JGOShadowParams(x=" + x + ", y=" + y + ", radius=" + radius + ", color=" + color + ')';
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash = (31 * hash) + Float.hashCode(x);
        hash = (31 * hash) + Float.hashCode(y);
        hash = (31 * hash) + Float.hashCode(radius);
        hash = (31 * hash) + color.hashCode();
        return hash;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShadowParams)) {
            return false;
        }
        ShadowParams that = (ShadowParams) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Float.hashCode, so equal shadows hash alike.
        if (Float.compare(x, that.x) != 0) return false;
        if (Float.compare(y, that.y) != 0) return false;
        if (Float.compare(radius, that.radius) != 0) return false;
        if (!Intrinsics.areEqual(color, that.color)) return false;
        return true;
    }

    static {
        // Zero offsets and zero radius with HexColor.BLACK.
        EMPTY = new ShadowParams(0.0F, 0.0F, 0.0F, HexColor.BLACK);
    }
}
