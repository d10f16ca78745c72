/*
 * Lookup table from a JGOScrollDirection ordinal to a case number for switch statements: NONE 1,
 * VERTICAL 2, HORIZONTAL 3. Any ordinal not listed stays 0.
 */
package com.calreren.sdk.ui;

import com.calreren.sdk.box.JGOScrollDirection;

public abstract class ScrollDirectionMap {
    public static final int[] $SwitchMap$com$calreren$sdk$box$JGOScrollDirection;

    static {
        int[] ordinals = new int[JGOScrollDirection.values().length];
        // Each entry is guarded by catching NoSuchFieldError. A missing enum constant leaves its
        // slot at 0 instead of failing class initialization.
        try {
            ordinals[JGOScrollDirection.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[JGOScrollDirection.VERTICAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[JGOScrollDirection.HORIZONTAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$calreren$sdk$box$JGOScrollDirection = ordinals;
    }
}
