/*
 * Static table from JGOScrollSnap ordinals to case numbers 1 to 4 for NONE, CENTER, START and END;
 * slots for any other constants stay 0.
 */
package com.calreren.sdk.ui.compose;

import com.calreren.sdk.box.JGOScrollSnap;

// Maps each scroll snap constant to its switch case index.
public abstract class ScrollSnapSwitchMap {
    public static final int[] $SwitchMap$com$calreren$sdk$box$JGOScrollSnap;

    static {
        int[] map = new int[JGOScrollSnap.values().length];
        // Each lookup has its own try, so a constant absent at run time leaves only its own slot
        // 0.
        try {
            map[JGOScrollSnap.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[JGOScrollSnap.CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[JGOScrollSnap.START.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[JGOScrollSnap.END.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$calreren$sdk$box$JGOScrollSnap = map;
    }
}
