/*
 * A FileSystemBase built on okio's system file system that also keeps the Application it was
 * created with.
 */
package com.calreren.sdk.infra;

import android.app.Application;

public final class AppDispatcherScope extends FileSystemBase {
    public final Application appContext;

    public AppDispatcherScope(final Application appContext) {
        super(okio.FileSystem.SYSTEM);
        ua.l_2.M(appContext, "appContext");
        this.appContext = appContext;
    }
}
