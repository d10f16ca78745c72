/*
 * Builds a lookup table from each JGONodeAttributeKey ordinal to a case number: 1 to 6 for the
 * form field keys listed here, 0 for every other key.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.box.params.JGONodeAttributeKey;

public abstract class FormFieldKeyOrdinals {
    public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey;

    static {
        int[] ordinals = new int[JGONodeAttributeKey.values().length];
        // Each entry sits in its own try, so a constant missing at run time leaves only that slot
        // at 0 and does not fail the class initialiser.
        try {
            ordinals[JGONodeAttributeKey.FORMFIELDBOX_CURRENTVALUE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[JGONodeAttributeKey.FORMFIELDBOX_DEFAULTVALUE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[JGONodeAttributeKey.FORMFIELDBOX_ROLLBACKVALUE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[JGONodeAttributeKey.FORMFIELDBOX_FORMFIELDID.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[JGONodeAttributeKey.FORMFIELDBOX_FORMID.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[JGONodeAttributeKey.FORMFIELDBOX_ENABLED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey = ordinals;
    }
}
