/*
 * Lookup table from box-type ordinal to a case number: LOTTIE maps to 1, IMAGE to 2, and every
 * other type stays 0.
 */
package com.calreren.sdk.box.params;

public abstract class BoxTypeKeyMap {
    public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGOBoxType;

    static {
        int[] keyMap = new int[JGOBoxType.values().length];
        // Each store is guarded, so a constant missing at link time leaves its slot at 0 rather
        // than failing class initialisation.
        try {
            keyMap[JGOBoxType.LOTTIE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            keyMap[JGOBoxType.IMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$calreren$sdk$box$params$JGOBoxType = keyMap;
    }
}
