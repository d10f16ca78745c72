/*
 * Maps each JGOImageGravity constant, by ordinal, to a fixed case number (COVER 1, STRETCH 2,
 * CONTAIN 3, NATURAL 4) for switching on gravity. A constant absent at run time raises
 * NoSuchFieldError, which is caught and leaves its slot 0.
 */
package com.calreren.sdk.android.ui.view;

import com.calreren.sdk.box.JGOImageGravity;

public abstract class ImageGravitySwitchMap {
    public static final int[] $SwitchMap$com$calreren$sdk$box$JGOImageGravity;

    static {
        int[] map = new int[JGOImageGravity.values().length];
        try {
            map[JGOImageGravity.COVER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[JGOImageGravity.STRETCH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[JGOImageGravity.CONTAIN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[JGOImageGravity.NATURAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$calreren$sdk$box$JGOImageGravity = map;
    }
}
