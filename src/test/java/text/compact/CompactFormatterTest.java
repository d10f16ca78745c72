/*
 * Formats whole numbers in compact notation through a CompactFormatter made for a locale and then
 * copied with a style, and checks the text that the formatter writes into the output object.
 */
package text.compact;

import static org.junit.Assert.assertEquals;

import com.ibm.icu.impl.f0_2;
import com.ibm.icu.impl.number.DecimalQuantity_DualStorageBCD;
import com.ibm.icu.util.ULocale;
import org.junit.Test;

/** Compact number notation through its entry point: a formatter for a locale with the compact notation. */
public class CompactFormatterTest {

    private static String format(ULocale locale, CompactSpec style, long value) {
        CompactFormatter formatter = (CompactFormatter) new CompactFormatter(NumberDefaults.DEFAULT, 1, locale).copyWith(2, style);
        f0_2 out = new f0_2();
        formatter.format(new DecimalQuantity_DualStorageBCD(value), out);
        return out.toString();
    }

    @Test
    public void shortAndLongStylesFollowTheLocale() {
        assertEquals("1.2K", format(ULocale.US, NumberConstants.SHORT_STYLE, 1234));
        // Negative values keep their sign ahead of the compact figure: -5,600,000 is expected as
        // -5.6M.
        assertEquals("-5.6M", format(ULocale.US, NumberConstants.SHORT_STYLE, -5_600_000));
        assertEquals("1,2 Tausend", format(ULocale.GERMANY, NumberConstants.LONG_STYLE, 1234));
    }
}
