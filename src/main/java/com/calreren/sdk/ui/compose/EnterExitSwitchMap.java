/*
 * Maps each EnterExitState constant's ordinal to a case number (PreEnter 1, Visible 2, PostExit 3)
 * for switches that branch on those numbers.
 */
package com.calreren.sdk.ui.compose;

import androidx.compose.animation.EnterExitState;

public abstract class EnterExitSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$animation$EnterExitState;

    static {
        int[] enterExitState = new int[EnterExitState.values().length];
        // Each write catches NoSuchFieldError, so a constant missing at run time leaves its slot 0
        // instead of failing class setup.
        try {
            enterExitState[EnterExitState.PreEnter.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            enterExitState[EnterExitState.Visible.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            enterExitState[EnterExitState.PostExit.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$animation$EnterExitState = enterExitState;
    }
}
