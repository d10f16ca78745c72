package text.compact;

import com.ibm.icu.text.CompactDecimalFormat$CompactStyle;

import java.util.Map;

/**
 * One of style and customData is always null; CompactModifier uses the custom map only when style
 * is null.
 */
public final class CompactSpec extends NumberConstants {
    public final CompactDecimalFormat$CompactStyle style;
    public final Map customData;

    public CompactSpec(CompactDecimalFormat$CompactStyle style) {
        this.customData = null;
        this.style = style;
    }

    public CompactSpec(Map map) {
        this.style = null;
        this.customData = map;
    }
}
