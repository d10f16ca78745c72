/*
 * Wraps one HexColor as a BoxConstants value, and its equality, hash and text form all come from
 * that single color. Two instances are equal exactly when their colors are equal by
 * Intrinsics.areEqual, and hashCode works out to 31 * 0 plus the color's own hash.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.util.HexColor;
import kotlin.jvm.internal.Intrinsics;

public final class ColorValue implements BoxConstants {
    public final HexColor value;

    public ColorValue(HexColor value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "ColorValue(value=" + this.value + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColorValue)) {
            return false;
        }
        ColorValue that = (ColorValue) other;
        if (!Intrinsics.areEqual(this.value, that.value)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash = (31 * hash) + value.hashCode();
        return hash;
    }
}
