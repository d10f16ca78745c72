/*
 * Maps JGOImageCaptureScale ordinals to case numbers (COVER 1, CONTAIN 2) for an int switch. A
 * constant missing at run time leaves its slot at 0.
 */
package com.calreren.sdk.network;

import com.calreren.sdk.ui.JGOImageCaptureScale;

public abstract class ImageCaptureScaleSwitchMap {
    
    public static final int[] $SwitchMap$com$calreren$sdk$ui$JGOImageCaptureScale;

    static {
        int[] ordinals = new int[JGOImageCaptureScale.values().length];

        try {
            ordinals[JGOImageCaptureScale.COVER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinals[JGOImageCaptureScale.CONTAIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$calreren$sdk$ui$JGOImageCaptureScale = ordinals;
    }
}
