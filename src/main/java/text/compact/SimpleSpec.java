/*
 * Gives ICU's plain notation, with no exponent or compact suffix, to settings chains.
 */
package text.compact;

import com.ibm.icu.number.Notation;

/** ICU's SimpleNotation. */
public final class SimpleSpec extends NumberConstants {
    @Override
    public Notation toNotation() {
        return Notation.simple();
    }
}
