/*
 * Builds a lookup table from JGONodeAttributeKey ordinals to case numbers. The minimum line width
 * key maps to 1, the maximum line width key to 2 and the blank key to 3, and every other key keeps
 * 0.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.box.params.JGONodeAttributeKey;

public abstract class SignatureKeyMap {
    public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey;

    static {
        int[] ordinals = new int[JGONodeAttributeKey.values().length];
        // Each assignment has its own try block, so a NoSuchFieldError on one key leaves the other
        // slots filled.
        try {
            ordinals[JGONodeAttributeKey.SIGNATURE_MIN_LINE_WIDTH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[JGONodeAttributeKey.SIGNATURE_MAX_LINE_WIDTH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[JGONodeAttributeKey.SIGNATURE_IS_BLANK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey = ordinals;
    }
}
