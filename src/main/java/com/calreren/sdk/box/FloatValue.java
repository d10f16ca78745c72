/*
 * Wraps one float as an immutable value with value-based equality.
 */
package com.calreren.sdk.box;

final public class FloatValue implements BoxConstants {


    public final float value;

    public FloatValue(float value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return android.support.v4.media.b_2.m(new StringBuilder("FloatValue(value="), this.value, ')');
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FloatValue)) {
            return false;
        }
        FloatValue otherValue = (FloatValue) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike the ==
        // operator.
        return Float.compare(this.value, otherValue.value) == 0;
    }

    @Override
    public final int hashCode() {
        // floatToIntBits agrees with Float.compare, so equal values hash alike, NaN included.
        return Float.floatToIntBits(this.value);
    }
}
