/*
 * Builds three ordinal-to-case tables for text styling switches: font variant, text decoration and
 * text alignment. Listed constants get 1 upward in the order written. Any other constant keeps 0
 * and falls to a switch's default branch.
 */
package com.calreren.sdk.ui.compose;

import com.calreren.sdk.box.TextAlign;
import com.calreren.sdk.box.TextDecoration;
import com.calreren.sdk.box.params.JGOFontParams$FontVariant;

public abstract class TextStyleSwitchMaps {
    public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGOFontParams$FontVariant;
    public static final int[] $SwitchMap$com$calreren$sdk$box$JGOTextBox$TextDecoration;
    public static final int[] $SwitchMap$com$calreren$sdk$box$JGOTextBox$TextAlign;

    static {
        int[] fontVariant = new int[JGOFontParams$FontVariant.values().length];
        try {
            // If a constant is missing at run time, the NoSuchFieldError is caught and only that
            // slot stays 0.
            fontVariant[JGOFontParams$FontVariant.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            fontVariant[JGOFontParams$FontVariant.SMALLCAPS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$calreren$sdk$box$params$JGOFontParams$FontVariant = fontVariant;
        int[] textDecoration = new int[TextDecoration.values().length];
        try {
            textDecoration[TextDecoration.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // For example, UNDERLINE sits at 2, so a switch reading this table at UNDERLINE's
            // ordinal takes case 2.
            textDecoration[TextDecoration.UNDERLINE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            textDecoration[TextDecoration.OVERLINE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            textDecoration[TextDecoration.LINE_THROUGH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$calreren$sdk$box$JGOTextBox$TextDecoration = textDecoration;
        // Only LEFT, RIGHT and CENTER get numbers, so any other constant TextAlign has maps to 0.
        int[] textAlign = new int[TextAlign.values().length];
        try {
            textAlign[TextAlign.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            textAlign[TextAlign.RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            textAlign[TextAlign.CENTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$calreren$sdk$box$JGOTextBox$TextAlign = textAlign;
    }
}
