/*
 * Maps SystemBarTheme ordinals to switch case numbers: LIGHT gives 1 and DARK gives 2. A constant
 * absent at run time is caught and skipped, so its slot stays 0.
 */
package com.calreren.sdk.android.ui.compose;

import com.calreren.sdk.ui.SystemBarTheme;

public abstract class SystemBarThemeOrdinals {
    public static final int[] $SwitchMap$com$calreren$sdk$ui$SystemBarTheme;

    static {
        int[] ordinals = new int[SystemBarTheme.values().length];
        try {
            ordinals[SystemBarTheme.LIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SystemBarTheme.DARK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$calreren$sdk$ui$SystemBarTheme = ordinals;
    }
}
