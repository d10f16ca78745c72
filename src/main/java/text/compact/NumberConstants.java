/*
 * Base for notation specs, each converting itself to an ICU Notation. It also holds shared
 * instances: two ScientificSpec values that differ only in their first argument (1 or 3), the
 * short and long compact styles, and a SimpleSpec fallback.
 */
package text.compact;

import com.ibm.icu.number.NumberFormatter;
import com.ibm.icu.text.CompactDecimalFormat;

public abstract class NumberConstants {
    public static final ScientificSpec SIGN_PLAIN = new ScientificSpec(1, false, 1, NumberFormatter.SignDisplay.AUTO);
    public static final ScientificSpec SIGN_SPACED = new ScientificSpec(3, false, 1, NumberFormatter.SignDisplay.AUTO);
    public static final CompactSpec SHORT_STYLE = new CompactSpec(CompactDecimalFormat.CompactStyle.SHORT);
    public static final CompactSpec LONG_STYLE = new CompactSpec(CompactDecimalFormat.CompactStyle.LONG);
    public static final SimpleSpec FALLBACK = new SimpleSpec();

    /** The ICU notation this spec stands for (FormatterSettings hands it on to ICU). */
    public abstract com.ibm.icu.number.Notation toNotation();
}
