/*
 * Lookup table from attribute-key ordinal to a case number: top-left maps to 1, top-right to 2,
 * bottom-left to 3 and bottom-right to 4. Every other key stays at 0.
 */
package com.calreren.sdk.box.params;

public abstract class RoundedCornerKeyMap {
    public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey;

    static {
        int[] keyMap = new int[JGONodeAttributeKey.values().length];
        // Each store is guarded, so a constant missing at link time leaves its slot at 0.
        try {
            keyMap[JGONodeAttributeKey.BOX_ROUNDED_CORNER_TOPLEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            keyMap[JGONodeAttributeKey.BOX_ROUNDED_CORNER_TOPRIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            keyMap[JGONodeAttributeKey.BOX_ROUNDED_CORNER_BOTTOMLEFT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            keyMap[JGONodeAttributeKey.BOX_ROUNDED_CORNER_BOTTOMRIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey = keyMap;
    }
}
