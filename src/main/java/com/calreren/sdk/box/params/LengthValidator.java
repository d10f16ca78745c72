/*
 * Checks that text length lies within an inclusive range and builds a message describing that
 * range.
 */
package com.calreren.sdk.box.params;

public final class LengthValidator extends ConstraintValidator {
    public final int minLength;
    public final int maxLength;

    public LengthValidator(int minLength, int maxLength) {
        super("length");
        this.minLength = minLength;
        this.maxLength = maxLength;
    }

    @Override // com.calreren.sdk.box.params.ConstraintValidator
    public final String describe() {
        int max = this.maxLength;
        int min = this.minLength;
        // The branch order decides the message. With min 0 any max gives the "at most" text, min 3
        // with max 3 gives "exactly", min 2 with max 10 gives "between", and min 5 with max
        // Integer.MAX_VALUE gives "at least".
        if (min == 0) {
            return android.support.v4.media.b_2.h("May be at most ", max, " characters.");
        }
        if (min == max) {
            return android.support.v4.media.b_2.h("Must be exactly ", min, " characters.");
        }
        if (max < Integer.MAX_VALUE) {
            return android.support.v4.media.b_2.j("Must be between ", min, " to ", max, " characters.");
        }
        // Only min 1 with max Integer.MAX_VALUE reaches this, which is worded as a required field.
        if (min != 1) {
            return android.support.v4.media.b_2.h("Must be at least ", min, " characters.");
        }
        return "This field is required";
    }

    @Override // com.calreren.sdk.box.params.ConstraintValidator
    public final boolean validate(String str, BoxContext context) {
        int length = str.length();
        // Both bounds are inclusive. With min 2 and max 4, "abcd" passes and "abcde" fails.
        return this.minLength <= length && length <= this.maxLength;
    }
}
