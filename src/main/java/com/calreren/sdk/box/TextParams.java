/*
 * Immutable bundle of text content and styling with field-by-field equality, a matching hash and a
 * readable toString.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.box.params.FontParams;
import com.calreren.sdk.util.HexColor;

public final class TextParams {
    public final String text;
    public final boolean isHtml;
    public final FontParams font;
    public final TextAlign align;
    public final TextDecoration decoration;
    public final double letterSpacing;
    public final double lineHeight;
    public final HexColor color;

    /**
     * The constructor stores every argument as given; fontStyle becomes the font field.
     */
    public TextParams(String text, boolean isHtml, FontParams fontStyle, TextAlign align, TextDecoration decoration, double letterSpacing, double lineHeight, HexColor color) {
        ua.l_2.M(text, "text");
        ua.l_2.M(align, "align");
        ua.l_2.M(decoration, "decoration");
        ua.l_2.M(color, "color");
        this.text = text;
        this.isHtml = isHtml;
        this.font = fontStyle;
        this.align = align;
        this.decoration = decoration;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
        this.color = color;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextParams)) {
            return false;
        }
        TextParams textParams = (TextParams) other;
        // Enums compare by identity; text, font and color go through ua.l_2.C.
        if (!ua.l_2.C(this.text, textParams.text) || this.isHtml != textParams.isHtml || !ua.l_2.C(this.font, textParams.font) || this.align != textParams.align || this.decoration != textParams.decoration) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching the
        // bit-based hash below.
        if (Double.compare(this.letterSpacing, textParams.letterSpacing) != 0) {
            return false;
        }
        if (Double.compare(this.lineHeight, textParams.lineHeight) != 0) {
            return false;
        }
        return ua.l_2.C(this.color, textParams.color);
    }

    public final int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 at each step. A boolean adds
        // 1231 for true and 1237 for false, as Boolean.hashCode does.
        int hashCode = (((this.text.hashCode() * 31) + (this.isHtml ? 1231 : 1237)) * 31) + this.font.hashCode();
        int hashCode2 = ((((hashCode * 31) + this.align.hashCode()) * 31) + this.decoration.hashCode()) * 31;
        // Each double is folded by XORing the high and low halves of its bits. For 1.0, the bits
        // 0x3FF0000000000000 give 1072693248; 0.0 gives 0.
        long doubleToLongBits = Double.doubleToLongBits(this.letterSpacing);
        int i = (hashCode2 + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 31;
        long doubleToLongBits2 = Double.doubleToLongBits(this.lineHeight);
        return ((((int) (doubleToLongBits2 ^ (doubleToLongBits2 >>> 32))) + i) * 31) + this.color.hashCode();
    }

    /**
     * Lists every field in declaration order as name=value inside TextParams(...).
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextParams(text=");
        sb.append(this.text);
        sb.append(", isHtml=");
        sb.append(this.isHtml);
        sb.append(", font=");
        sb.append(this.font);
        sb.append(", align=");
        sb.append(this.align);
        sb.append(", decoration=");
        sb.append(this.decoration);
        sb.append(", letterSpacing=");
        sb.append(this.letterSpacing);
        sb.append(", lineHeight=");
        sb.append(this.lineHeight);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(')');
        return sb.toString();
    }
}
