/*
 * Static table from Scope ordinals to case numbers 1 to 3 for BACKGROUND, FOREGROUND and IO; each
 * entry is set in its own try, so a missing constant only leaves its slot 0.
 */
package com.calreren.sdk.ui.tasks;

// Maps each executor scope constant to its switch case index.
public abstract class ScopeSwitchMap {
    public static final int[] $SwitchMap$com$calreren$sdk$ui$tasks$JGOExecutor$Scope;

    static {
        int[] map = new int[Scope.values().length];
        try {
            map[Scope.BACKGROUND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Scope.FOREGROUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Scope.IO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$calreren$sdk$ui$tasks$JGOExecutor$Scope = map;
    }
}
