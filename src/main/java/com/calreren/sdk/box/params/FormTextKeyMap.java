/*
 * Lookup table from attribute-key ordinal to a case number: is-password maps to 1, keyboard to 2,
 * capitalization to 3, placeholder to 4 and placeholder colour to 5. Every other key, content type
 * included, stays at 0.
 */
package com.calreren.sdk.box.params;

public abstract class FormTextKeyMap {
    public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey;

    static {
        int[] keyMap = new int[JGONodeAttributeKey.values().length];
        // Each store is guarded, so a constant missing at link time leaves its slot at 0 instead
        // of failing class initialisation.
        try {
            keyMap[JGONodeAttributeKey.FORMFIELDBOX_TEXT_ISPASSWORD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            keyMap[JGONodeAttributeKey.FORMFIELDBOX_TEXT_KEYBOARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            keyMap[JGONodeAttributeKey.FORMFIELDBOX_TEXT_CAPITALIZATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            keyMap[JGONodeAttributeKey.FORMFIELDBOX_TEXT_PLACEHOLDER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            keyMap[JGONodeAttributeKey.FORMFIELDBOX_TEXT_PLACEHOLDER_COLOR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey = keyMap;
    }
}
