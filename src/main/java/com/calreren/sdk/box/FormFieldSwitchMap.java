/*
 * Builds a lookup table for switch statements, indexed by JGONodeAttributeKey ordinal. Three
 * form-field keys map to cases 1 to 3, and every other key stays 0.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.box.params.JGONodeAttributeKey;

public abstract class FormFieldSwitchMap {
    public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey;

    static {
        int[] keys = new int[JGONodeAttributeKey.values().length];
        try {
            keys[JGONodeAttributeKey.FORMFIELDBOX_EDITTEXT_HEIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            keys[JGONodeAttributeKey.FORMFIELDBOX_FOCUSED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            keys[JGONodeAttributeKey.FORMFIELDBOX_TEXT_ENTER_KEY_HINT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey = keys;
    }
}
