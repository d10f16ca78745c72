/*
 * Builds a lookup from each orientation constant's ordinal to a fixed case number once, when the
 * class loads. LANDSCAPE maps to 1, ANY to 2 and PORTRAIT to 3, and slots for other constants stay
 * 0. A constant missing at run time is skipped through the caught NoSuchFieldError.
 */
package com.calreren.sdk.android.ui;

import com.calreren.sdk.box.params.JGOOrientationType;

// Maps orientation ordinals to switch case indices.
public abstract class OrientationSwitchMap {
    public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGOOrientationType;

    static {
        int[] is = new int[JGOOrientationType.values().length];
        try {
            is[JGOOrientationType.LANDSCAPE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[JGOOrientationType.ANY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[JGOOrientationType.PORTRAIT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$calreren$sdk$box$params$JGOOrientationType = is;
    }
}
