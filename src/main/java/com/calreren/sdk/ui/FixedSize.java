/*
 * UiDefaults value holding a fixed float size, which SizeResolver builds with negative inputs
 * clamped to zero.
 */
package com.calreren.sdk.ui;

public final class FixedSize extends UiDefaults {

    public final float value;

    public FixedSize(float value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "Fixed(value=" + this.value + ')';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FixedSize)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which agrees
        // with the floatToIntBits hash below.
        return Float.compare(this.value, ((FixedSize) obj).value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(this.value);
    }
}
