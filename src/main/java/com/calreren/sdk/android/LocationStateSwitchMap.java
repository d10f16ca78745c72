/*
 * Builds a static table, once when the class loads, that maps each LocationMonitorState ordinal to
 * a case number: foreground 1, background 2, inactive 3; each store sits in its own try, so a
 * missing constant leaves only its slot at 0.
 */
package com.calreren.sdk.android;

public abstract class LocationStateSwitchMap {
    public static final int[] $SwitchMap$com$calreren$sdk$android$JGOAndroidLocationMonitor$State;

    static {
        int[] iArr = new int[LocationMonitorState.values().length];
        try {
            iArr[LocationMonitorState.REQUESTING_FOREGROUND_UPDATES.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            iArr[LocationMonitorState.REQUESTING_BACKGROUND_UPDATES.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            iArr[LocationMonitorState.INACTIVE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$calreren$sdk$android$JGOAndroidLocationMonitor$State = iArr;
    }
}
