package com.calreren.sdk.android;

import com.calreren.sdk.ui.SystemBarTheme;

/** Maps system bar themes to the case numbers used when switching over them. */
public abstract class SystemBarThemeSwitchMap {
    public static final int[] $SwitchMap$com$calreren$sdk$ui$SystemBarTheme;

    static {
        // A theme with no entry stays 0, which matches no case. A missing constant also leaves 0.
        int[] is = new int[SystemBarTheme.values().length];
        try {
            is[SystemBarTheme.LIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SystemBarTheme.DARK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$calreren$sdk$ui$SystemBarTheme = is;
    }
}
