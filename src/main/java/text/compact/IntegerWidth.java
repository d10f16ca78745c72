/*
 * Immutable minimum and maximum integer-digit bounds, where a maxInt of -1 means no upper limit;
 * DEFAULT is one digit with no maximum.
 */
package text.compact;

public final class IntegerWidth {
    public static final IntegerWidth DEFAULT = new IntegerWidth(1, -1);
    public final int maxInt;
    public final int minInt;

    public IntegerWidth(int minInt, int maxInt) {
        super();
        this.minInt = minInt;
        this.maxInt = maxInt;
    }

    public static IntegerWidth of(int minInt) {
        if(minInt == IntegerWidth.DEFAULT.minInt) {
            return IntegerWidth.DEFAULT;
        }

        if(minInt < 0 || minInt > 999) {
            throw new IllegalArgumentException("Integer digits must be between 0 and 999 (inclusive)");
        }

        return new IntegerWidth(minInt, -1);
    }

    public IntegerWidth withMaxInt(int maxInt) {
        if(maxInt == this.maxInt) {
            return this;
        }

        int min = this.minInt;
        // A maximum is accepted when it lies in 0..999 and is not below the minimum, e.g. min 2
        // with max 5. A value of -1 removes the limit, reusing DEFAULT when the minimum is 1. Any
        // other value throws.
        if(maxInt >= 0 && maxInt <= 999 && maxInt >= min) {
            return new IntegerWidth(min, maxInt);
        }

        if(min == 1 && maxInt == -1) {
            return IntegerWidth.DEFAULT;
        }

        if(maxInt != -1) {
            throw new IllegalArgumentException("Integer digits must be between -1 and 999 (inclusive)");
        }

        return new IntegerWidth(min, -1);
    }
}
