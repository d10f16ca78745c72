/*
 * Lookup table from a JGOPagerBox.Transition ordinal to a small case number: SLIDE_VERTICAL is 1,
 * SLIDE_HORIZONTAL is 2, FADE is 3, and any other constant is 0.
 */
package com.calreren.sdk.android.ui.compose;

import com.calreren.sdk.box.JGOPagerBox;

public abstract class TransitionMapping {
    public static final int[] $SwitchMap$com$calreren$sdk$box$JGOPagerBox$Transition;

    static {
        int[] mapping = new int[JGOPagerBox.Transition.values().length];
        // Each slot is filled in its own try, so a constant missing at runtime leaves only its own
        // slot at 0.
        try {
            mapping[JGOPagerBox.Transition.SLIDE_VERTICAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[JGOPagerBox.Transition.SLIDE_HORIZONTAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[JGOPagerBox.Transition.FADE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$calreren$sdk$box$JGOPagerBox$Transition = mapping;
    }
}
