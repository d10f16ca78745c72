package com.calreren.sdk.ui;

import kotlin.jvm.functions.Function0;

/**
 * Turns dp into px for views drawn by hand (ArcShapeView): densityProvider gives the current
 * pixels per dp, read at each draw so a density change shows on the next one.
 */
public final class DpConverter {
    public final Function0<? extends Number> densityProvider;

    public DpConverter(Function0<? extends Number> densityProvider) {
        this.densityProvider = densityProvider;
    }

    public final float toPx(float dp) {
        return densityProvider.invoke().floatValue() * dp;
    }
}
