/*
 * Maps each JGONumberFormatOptions$RoundingMode ordinal to a case number: CEIL 1, FLOOR 2, EXPAND
 * 3, TRUNC 4, HALF_EXPAND 5, HALF_TRUNC 6, HALF_EVEN 7. Any other constant maps to 0. The table is
 * filled once, in the static initializer.
 */
package com.calreren.sdk.infra;

import com.calreren.sdk.util.JGONumberFormatOptions$RoundingMode;

public abstract class RoundingModeSwitchMap {
    public static final int[] $SwitchMap$com$calreren$sdk$util$JGONumberFormatOptions$RoundingMode;

    static {
        int[] map = new int[JGONumberFormatOptions$RoundingMode.values().length];
        // Each assignment has its own NoSuchFieldError catch. A constant missing from the enum at
        // run time therefore leaves only its slot at 0 instead of failing class initialization.
        try {
            map[JGONumberFormatOptions$RoundingMode.CEIL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[JGONumberFormatOptions$RoundingMode.FLOOR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[JGONumberFormatOptions$RoundingMode.EXPAND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[JGONumberFormatOptions$RoundingMode.TRUNC.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[JGONumberFormatOptions$RoundingMode.HALF_EXPAND.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[JGONumberFormatOptions$RoundingMode.HALF_TRUNC.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[JGONumberFormatOptions$RoundingMode.HALF_EVEN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$calreren$sdk$util$JGONumberFormatOptions$RoundingMode = map;
    }
}
