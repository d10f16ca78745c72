/*
 * Builds a lookup from each easing constant's ordinal to a fixed case number once, when the class
 * loads. LINEAR maps to 1, EASE_IN to 2, EASE_OUT to 3 and EASE_IN_OUT to 4, so a switch can
 * branch on stable numbers. Slots for any other constants stay 0.
 */
package com.calreren.sdk.android.ui;

import com.calreren.sdk.box.JGOAnimator;

// Maps easing ordinals to switch case indices.
public abstract class AnimateEasingSwitchMap {
    public static final int[] $SwitchMap$com$calreren$sdk$box$JGOAnimator$AnimateEasing;

    static {
        int[] is = new int[JGOAnimator.AnimateEasing.values().length];
        // A constant missing at run time raises NoSuchFieldError; catching it leaves that slot 0
        // instead of failing class setup.
        try {
            is[JGOAnimator.AnimateEasing.LINEAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[JGOAnimator.AnimateEasing.EASE_IN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[JGOAnimator.AnimateEasing.EASE_OUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[JGOAnimator.AnimateEasing.EASE_IN_OUT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$calreren$sdk$box$JGOAnimator$AnimateEasing = is;
    }
}
