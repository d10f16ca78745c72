/*
 * Immutable colour held as a validated "#RRGGBB" or "#RRGGBBAA" string. Each channel accessor cuts
 * a fixed two-character pair from that string and parses it in base 16, and alpha falls back to
 * 255 for six-digit codes. convert packs the channels into one int, lightness derives from red,
 * green and blue only, and withAlpha builds a fresh code and revalidates it. equals and hashCode
 * use the exact string, so "#ffffff" and "#FFFFFF" are unequal even though they parse to the same
 * channels.
 */
package com.calreren.sdk.util;

import com.calreren.sdk.network.NetworkUtils;

public final class HexColor {
    public static final ColorParser Companion = new ColorParser();
    public static final HexColor TRANSPARENT = new HexColor("#00000000");
    public static final HexColor BLACK = new HexColor("#000000");
    public static final HexColor WHITE = new HexColor("#FFFFFF");
    public static final HexColor BLUE = new HexColor("#0000FF");

    public final String hexCode;

    /** The colour a code names (see ColorParser.parse), or null; HexColor.parse for Kotlin callers. */
    public static HexColor parse(String str) {
        return ColorParser.parse(str);
    }

    /**
     * A colour attribute's value (untyped NodeAttribute values hold the colour string): parsed
     * when it is a string, else null.
     */
    public static HexColor parse(Object value) {
        return value instanceof String ? parse((String) value) : null;
    }

    public HexColor(String hexCode) {
        boolean valid;
        ua.l_2.M(hexCode, "hexCode");
        this.hexCode = hexCode;
        // The '#' and the length of 7 or 9 are checked before the digits. Only then does a null
        // from n_2.p2 on the text after '#' reject the code. A failed code throws instead of
        // producing a half-built colour.
        if (!kotlin.text.o_2.w2(hexCode) && hexCode.charAt(0) == '#' && (hexCode.length() == 7 || hexCode.length() == 9)) {
            String substring = hexCode.substring(1);
            ua.l_2.L(substring, "substring(...)");
            valid = kotlin.text.n_2.p2(16, substring) != null;
        } else {
            valid = false;
        }
        if (!valid) {
            throw new IllegalArgumentException("Hex color code must be in #RRGGBB or #RRGGBBAA format");
        }
    }

    /**
     * Only nine-character codes hold an alpha pair, at characters 7..8; "#FF800080" gives 0x80 =
     * 128. Six-digit codes count as fully opaque.
     */
    public final int alpha() {
        String str = this.hexCode;
        if (str.length() == 9) {
            String substring = str.substring(7, 9);
            ua.l_2.L(substring, "substring(...)");
            NetworkUtils.checkRadix(16);
            return Integer.parseInt(substring, 16);
        }
        return 255;
    }

    public final int blue() {
        // Characters 5..6: "#FF8000" gives "00", that is 0. Integer.parseInt accepts either letter
        // case.
        String substring = this.hexCode.substring(5, 7);
        ua.l_2.L(substring, "substring(...)");
        NetworkUtils.checkRadix(16);
        return Integer.parseInt(substring, 16);
    }

    public final int green() {
        // Characters 3..4: "#FF8000" gives "80", that is 128.
        String substring = this.hexCode.substring(3, 5);
        ua.l_2.L(substring, "substring(...)");
        NetworkUtils.checkRadix(16);
        return Integer.parseInt(substring, 16);
    }

    /** The color as one ARGB int (Android's color int): "#FF8000" gives 0xFFFF8000. */
    public final int convert() {
        // Shifting alpha into the top byte sets the sign bit for alpha above 127, so opaque
        // colours are negative ints; 0xFFFF8000 is -32768.
        return (alpha() << 24) | (red() << 16) | (green() << 8) | blue();
    }

    /** HSL lightness: the mean of the largest and smallest channel, in 0..1. */
    public final float lightness() {
        int iRed = red();
        int iGreen = green();
        int iBlue = blue();
        // Worked example with "#FF8000": min 0 and max 255 give (0 + 1) / 2 = 0.5. Alpha plays no
        // part.
        return ((Math.min(Math.min(iRed, iGreen), iBlue) / 255.0f) + (Math.max(Math.max(iRed, iGreen), iBlue) / 255.0f)) / 2;
    }

    public final int red() {
        // Characters 1..2, just after '#': "#FF8000" gives 255.
        String substring = this.hexCode.substring(1, 3);
        ua.l_2.L(substring, "substring(...)");
        NetworkUtils.checkRadix(16);
        return Integer.parseInt(substring, 16);
    }

    public final HexColor withAlpha(double alpha) {
        StringBuilder sb = new StringBuilder();
        // Taking the first seven characters drops any existing alpha pair, so the new alpha
        // replaces it rather than adding to it.
        String substring = this.hexCode.substring(0, 7);
        ua.l_2.L(substring, "substring(...)");
        StringBuilder sbAppend = sb.append(substring);
        // The cast truncates toward zero, so alpha 0.5 gives 127, not 128. NaN casts to 0, and
        // values outside 0..1 are clamped to 0..255 below.
        int alphaByte = (int) (255 * alpha);
        if (alphaByte < 0) {
            alphaByte = 0;
        }
        if (alphaByte > 255) {
            alphaByte = 255;
        }
        NetworkUtils.checkRadix(16);
        // Integer.toString writes lowercase hex, so the result can differ by equals from an
        // uppercase code for the same colour.
        String string = Integer.toString(alphaByte, 16);
        ua.l_2.L(string, "toString(...)");
        sbAppend.append(kotlin.text.p_2.R2('0', 2, string));
        return new HexColor(sb.toString());
    }

    public final String toString() {
        return this.hexCode;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HexColor)) {
            return false;
        }
        return ua.l_2.C(this.hexCode, ((HexColor) other).hexCode);
    }

    public final int hashCode() {
        return this.hexCode.hashCode();
    }
}
