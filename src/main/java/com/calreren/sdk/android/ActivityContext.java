/*
 * Holds an ActivityInteractor and the application Context together as two final fields, both set
 * once in the constructor after each is passed to l_2.M.
 */
package com.calreren.sdk.android;

import android.content.Context;

import com.calreren.sdk.infra.ActivityInteractor;

import ua.l_2;

public final class ActivityContext {
    public final ActivityInteractor activityInteractor;
    public final Context appContext;

    public ActivityContext(ActivityInteractor activityInteractor, Context appContext) {
        l_2.M(activityInteractor, "activityInteractor");
        l_2.M(appContext, "appContext");
        this.activityInteractor = activityInteractor;
        this.appContext = appContext;
    }
}
