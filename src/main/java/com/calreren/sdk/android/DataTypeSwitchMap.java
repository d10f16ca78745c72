/*
 * Builds a static table, once when the class loads, that maps each JGOSDKDataType ordinal to a
 * case number from 1 to 6, in order from API_KEY as 1 to UNKNOWN as 6.
 */
package com.calreren.sdk.android;

import com.calreren.sdk.JGOSDKDataType;

public abstract class DataTypeSwitchMap {
    public static final int[] $SwitchMap$com$calreren$sdk$JGOSDKDataType;

    static {
        // The array is sized from values(), so any constant not listed below keeps the default 0.
        int[] iArr = new int[JGOSDKDataType.values().length];
        // Each store has its own try, so a constant missing at runtime raises NoSuchFieldError
        // that only leaves its slot at 0 instead of failing class initialisation.
        try {
            iArr[JGOSDKDataType.API_KEY.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            iArr[JGOSDKDataType.DEVICE_TOKEN.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            iArr[JGOSDKDataType.LOCATION.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            iArr[JGOSDKDataType.PLAYER_INFO.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            iArr[JGOSDKDataType.SESSION_KEY.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            iArr[JGOSDKDataType.UNKNOWN.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$calreren$sdk$JGOSDKDataType = iArr;
    }
}
