/*
 * Accepts text whose number falls between min and max, with both ends included.
 */
package com.calreren.sdk.box.params;

public final class RangeValidator extends ConstraintValidator {

    public final double min;

    public final double max;

    public RangeValidator(double min, double max) {
        super("value");
        this.min = min;
        this.max = max;
    }

    @Override // com.calreren.sdk.box.params.ConstraintValidator
    public final String describe() {
        double min = this.min;
        double max = this.max;
        // An unbounded end is marked by Double.MAX_VALUE or its negative, so min 0 with max
        // Double.MAX_VALUE reads "Value must be at least 0.0."
        return max >= Double.MAX_VALUE ? "Value must be at least " + min + '.' : min <= -Double.MAX_VALUE ? "Value may be at most " + max + '.' : "Value must be between " + min + " and " + max + '.';
    }

    @Override // com.calreren.sdk.box.params.ConstraintValidator
    public final boolean validate(String value, BoxContext context) {
        // Text the helper cannot turn into a number fails, and a NaN also fails because both
        // comparisons below are false.
        Number number = org.bouncycastle.tls.g0_2.y2(value);
        if (number == null) {
            return false;
        }
        double doubleValue = number.doubleValue();
        return doubleValue <= this.max && this.min <= doubleValue;
    }
}
