/*
 * Maps PageFit ordinals to switch case numbers: FILL_HORIZONTAL gives 1 and FILL_VERTICAL gives 2.
 * A constant missing at run time is skipped, leaving its slot 0.
 */
package com.calreren.sdk.android.ui.compose;

public abstract class PageFitOrdinals {
    public static final int[] $SwitchMap$com$calreren$sdk$android$ui$compose$PageFit;

    static {
        int[] ordinals = new int[PageFit.values().length];
        try {
            ordinals[PageFit.FILL_HORIZONTAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PageFit.FILL_VERTICAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$calreren$sdk$android$ui$compose$PageFit = ordinals;
    }
}
