/*
 * Describes compact notation either by a built-in style or by a custom data map: each constructor
 * sets one field and leaves the other null. toNotation checks style first, so a null style means
 * custom data; SHORT maps to compactShort and any other style to compactLong.
 */
package text.compact;

import com.ibm.icu.text.CompactDecimalFormat;

import java.util.Map;

public final class CompactSpec extends NumberConstants {
    public final CompactDecimalFormat.CompactStyle style;
    public final Map customData;

    public CompactSpec(CompactDecimalFormat.CompactStyle style) {
        this.customData = null;
        this.style = style;
    }

    public CompactSpec(Map map) {
        this.style = null;
        this.customData = map;
    }

    @Override
    public com.ibm.icu.number.Notation toNotation() {
        if (style == null) {
            return com.ibm.icu.number.CompactNotation.forCustomData(customData);
        }
        return style == CompactDecimalFormat.CompactStyle.SHORT
                ? com.ibm.icu.number.Notation.compactShort() : com.ibm.icu.number.Notation.compactLong();
    }
}
