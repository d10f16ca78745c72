/*
 * Maps nine JGOTransition constants to case numbers 1 to 9 for a switch choosing among them: one
 * fade, four slides and four flips.
 */
package com.calreren.sdk.ui.compose;

import com.calreren.sdk.box.params.JGOTransition;

public abstract class TransitionSwitchMap {
    public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGOTransition;

    static {
        // The numbers belong to this table alone. FLIP_UP is 6 here but 3 in
        // FlipTransitionSwitchMap, so a case number from one table means nothing in a switch built
        // on the other.
        int[] transition = new int[JGOTransition.values().length];
        try {
            // As in the other tables, a missing constant is caught and leaves its slot 0.
            transition[JGOTransition.FADE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            transition[JGOTransition.SLIDE_RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            transition[JGOTransition.SLIDE_LEFT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            transition[JGOTransition.SLIDE_UP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            transition[JGOTransition.SLIDE_DOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            transition[JGOTransition.FLIP_UP.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            transition[JGOTransition.FLIP_DOWN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            transition[JGOTransition.FLIP_RIGHT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            transition[JGOTransition.FLIP_LEFT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$calreren$sdk$box$params$JGOTransition = transition;
    }
}
