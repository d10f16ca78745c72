/*
 * Gives display values from the Application's resources: a viewport wrapped in a new ValueHolder
 * on each call, and a pixel density scaled by an optional viewportScale.
 */
package com.calreren.sdk.android;

import android.app.Application;

import com.calreren.sdk.ui.ValueHolder;

public final class AndroidDisplay {

    public static final AndroidDisplayUtils Companion = new AndroidDisplayUtils();
    public final Application application;

    /**
     * Null means no scaling; density 2.0 with viewportScale 1.5 gives 3.0 pixels per scene unit.
     */
    public Float viewportScale;

    public AndroidDisplay(Application appContext) {
        super();

        this.application = appContext;
    }

    public final ValueHolder getViewport() {
        return new ValueHolder(JGOAndroidDisplayViewport1Kt.JGOAndroidDisplayViewport(this));
    }

    /**
     * Pixels per scene unit: the display density, times viewportScale when one is set.
     */
    public final float getScenePixelDensity() {
        float density = this.application.getResources().getDisplayMetrics().density;
        Float scale = this.viewportScale;
        return scale != null ? density * scale : density;
    }
}
