/*
 * Builds, at class initialisation, a table indexed by JGONodeAttributeKey ordinal that maps the
 * default-value key to 1 and the last-interaction-time key to 2. All other keys stay 0, and a key
 * missing at run time is skipped through its NoSuchFieldError catch.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.box.params.JGONodeAttributeKey;

// Ordinal lookup table for switches over form field attribute keys
public abstract class FormFieldAttributeSwitchMap {
    public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey;

    static {
        int[] map = new int[JGONodeAttributeKey.values().length];
        try {
            map[JGONodeAttributeKey.FORMFIELDBOX_DEFAULTVALUE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[JGONodeAttributeKey.FORMFIELDBOX_LAST_INTERACTION_TIME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey = map;
    }
}
