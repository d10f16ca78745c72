/*
 * A ParamType holding a percentage. Equality and hashing use the float value, so two instances
 * with the same value are interchangeable.
 */
package com.calreren.sdk.box.params;

public final class PercentType extends ParamType {
    public static final NumericParamCompanion Companion = new NumericParamCompanion();
    /**
     * A shared instance for 100 percent.
     */
    public static final PercentType HUNDRED_PERCENT = new PercentType(100.0f);
    public final float value;
    /** value, under the name the size code reads it by. */
    public final float percent;

    public PercentType(float value) {
        this.value = value;
        this.percent = value;
    }

    @Override // com.calreren.sdk.box.params.ParamType
    public final String describe() {
        return android.support.v4.media.b_2.m(new StringBuilder(), this.value, '%');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Float.compare makes NaN equal to NaN but 0.0 unequal to -0.0, matching hashCode's
            // floatToIntBits.
            return (obj instanceof PercentType) && Float.compare(this.value, ((PercentType) obj).value) == 0;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.value);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.b_2.m(new StringBuilder("Percent(value="), this.value, ')');
    }
}
