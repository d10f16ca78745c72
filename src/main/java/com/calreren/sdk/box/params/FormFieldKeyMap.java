/*
 * Maps attribute-key ordinals to case numbers, which is the table Java builds for a switch on an
 * enum. Five form-field keys get the numbers 1 to 5, in the order written.
 */
package com.calreren.sdk.box.params;

public abstract class FormFieldKeyMap {
    public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey;

    static {
        // The array is sized from values().length so that every ordinal has a slot, and unmapped
        // keys read as 0, which a switch treats as its default. Each store sits in its own try, so
        // a key missing from the enum at run time leaves only its own slot at 0.
        int[] mapping = new int[JGONodeAttributeKey.values().length];
        try {
            mapping[JGONodeAttributeKey.FORMFIELDBOX_ALLOWEDCHARS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[JGONodeAttributeKey.BOX_MAXLENGTH.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[JGONodeAttributeKey.FORMFIELDBOX_VALIDATORS.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[JGONodeAttributeKey.FORMFIELDBOX_VALID.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[JGONodeAttributeKey.FORMFIELDBOX_VALIDATION.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey = mapping;
    }
}
