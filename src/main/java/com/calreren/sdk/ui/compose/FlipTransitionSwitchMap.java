/*
 * Maps the ordinals of the four JGOTransition flip constants to case numbers 1 to 4 (FLIP_LEFT,
 * FLIP_RIGHT, FLIP_UP, FLIP_DOWN) for switches on flip direction.
 */
package com.calreren.sdk.ui.compose;

import com.calreren.sdk.box.params.JGOTransition;

public abstract class FlipTransitionSwitchMap {
    public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGOTransition;

    static {
        // The array is sized to all JGOTransition constants, so non-flip ones such as FADE keep 0
        // and match no numbered case.
        int[] transition = new int[JGOTransition.values().length];
        try {
            transition[JGOTransition.FLIP_LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            transition[JGOTransition.FLIP_RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            transition[JGOTransition.FLIP_UP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            transition[JGOTransition.FLIP_DOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$calreren$sdk$box$params$JGOTransition = transition;
    }
}
