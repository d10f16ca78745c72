/*
 * Builds three lookup tables for switch statements, each indexed by an enum ordinal: text
 * transform modes, content size modes, and fifteen attribute keys, mostly for text boxes. Each
 * listed constant maps to its case number, starting at 1 in listed order, and any unlisted
 * constant stays 0. Every entry is guarded, so a constant missing from its enum at run time is
 * skipped. The table is then left partly filled instead of failing class initialization.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.box.params.JGONodeAttributeKey;

public abstract class SwitchMaps {
    public static final int[] $SwitchMap$com$calreren$sdk$box$JGOTextBox$TextTransform;
    public static final int[] $SwitchMap$com$calreren$sdk$box$JGOContentSize;
    public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey;

    static {
        // Sized to the enum's constant count, so every ordinal has a slot; CAPITALIZE gets case 1
        // and NONE gets case 4.
        int[] transforms = new int[TextTransform.values().length];
        try {
            transforms[TextTransform.CAPITALIZE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            transforms[TextTransform.LOWERCASE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            transforms[TextTransform.UPPERCASE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            transforms[TextTransform.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$calreren$sdk$box$JGOTextBox$TextTransform = transforms;
        // MIN, MAX and FIT take cases 1 to 3; any other JGOContentSize constant reads as 0, which
        // matches no case number.
        int[] sizes = new int[JGOContentSize.values().length];
        try {
            sizes[JGOContentSize.MIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sizes[JGOContentSize.MAX.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sizes[JGOContentSize.FIT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$calreren$sdk$box$JGOContentSize = sizes;
        // Holds cases 1 to 15; BOX_MAXLENGTH is the only key here without the TEXTBOX prefix and
        // takes case 2.
        int[] keys = new int[JGONodeAttributeKey.values().length];
        try {
            keys[JGONodeAttributeKey.TEXTBOX_TEXT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            keys[JGONodeAttributeKey.BOX_MAXLENGTH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            keys[JGONodeAttributeKey.TEXTBOX_MARKUP_SUPPORT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            // Text width and height take cases 4 and 5, which come right after the markup support
            // case.
            keys[JGONodeAttributeKey.TEXTBOX_TEXT_WIDTH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            keys[JGONodeAttributeKey.TEXTBOX_TEXT_HEIGHT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            keys[JGONodeAttributeKey.TEXTBOX_TEXT_ALIGN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            keys[JGONodeAttributeKey.TEXTBOX_TEXT_DECORATION.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            keys[JGONodeAttributeKey.TEXTBOX_TEXT_INDENT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            keys[JGONodeAttributeKey.TEXTBOX_TEXT_TRANSFORM.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            keys[JGONodeAttributeKey.TEXTBOX_LETTER_SPACING.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            keys[JGONodeAttributeKey.TEXTBOX_LINE_HEIGHT.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            // The four shadow keys take consecutive cases 12 to 15: X, Y, radius, then color.
            keys[JGONodeAttributeKey.TEXTBOX_SHADOW_X.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            keys[JGONodeAttributeKey.TEXTBOX_SHADOW_Y.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            keys[JGONodeAttributeKey.TEXTBOX_SHADOW_RADIUS.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            keys[JGONodeAttributeKey.TEXTBOX_SHADOW_COLOR.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey = keys;
    }
}
