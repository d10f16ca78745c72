/*
 * Builds, once at class initialization, a lookup table indexed by JGONodeAttributeKey ordinal that
 * gives each of the four border-width keys and four border-color keys a case number from 1 to 8.
 * Every other key keeps 0.
 */
package com.calreren.sdk.box.params;

public abstract class BorderSwitchMap {
    public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey;

    static {
        // Sized to the enum's constant count so that any key's ordinal is a valid index.
        int[] iArr = new int[JGONodeAttributeKey.values().length];
        // Each store sits in its own try so that a constant missing at run time leaves only its
        // own slot at 0 instead of failing the whole initializer.
        try {
            iArr[JGONodeAttributeKey.BOX_BORDER_BOTTOM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[JGONodeAttributeKey.BOX_BORDER_RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[JGONodeAttributeKey.BOX_BORDER_LEFT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[JGONodeAttributeKey.BOX_BORDER_TOP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[JGONodeAttributeKey.BOX_BORDER_COLOR_BOTTOM.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[JGONodeAttributeKey.BOX_BORDER_COLOR_RIGHT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[JGONodeAttributeKey.BOX_BORDER_COLOR_LEFT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[JGONodeAttributeKey.BOX_BORDER_COLOR_TOP.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after every slot is filled.
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey = iArr;
    }
}
