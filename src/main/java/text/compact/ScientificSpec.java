/*
 * Holds the four settings of ICU's scientific notation and turns them into an ICU Notation through
 * NumberInternals.scientific. FormatterSettings calls toNotation when this object is the value of
 * a chain link.
 */
package text.compact;

import com.ibm.icu.number.NumberFormatter;
import com.ibm.icu.number.NumberInternals;
import com.ibm.icu.number.Notation;

/** ICU's ScientificNotation. */
public final class ScientificSpec extends NumberConstants {
    /**
     * An interval of 3 keeps exponents at multiples of 3, as in 12.345E3; 1 is plain scientific.
     */
    public final int engineeringInterval;
    public final boolean requireMinInt;
    public final int minExponentDigits;
    public final NumberFormatter.SignDisplay exponentSignDisplay;

    public ScientificSpec(int engineeringInterval, boolean requireMinInt, int minExponentDigits,
            NumberFormatter.SignDisplay exponentSignDisplay) {
        this.engineeringInterval = engineeringInterval;
        this.requireMinInt = requireMinInt;
        this.minExponentDigits = minExponentDigits;
        this.exponentSignDisplay = exponentSignDisplay;
    }

    @Override
    public Notation toNotation() {
        return NumberInternals.scientific(engineeringInterval, requireMinInt, minExponentDigits, exponentSignDisplay);
    }
}
