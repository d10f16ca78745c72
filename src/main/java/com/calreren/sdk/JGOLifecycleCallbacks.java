/*
 * Logs every activity lifecycle event at verbose level under the "JGOApplication" tag, using the
 * logger reached through the delegate. It also wires up JGOMainActivity: when one is created, a
 * MainActivityComponent is built from the delegate's AppInfra, that infra's app view model and its
 * supported-device flag. Only the component's delegate is handed to the activity. The component
 * object itself is not kept by this class.
 */
package com.calreren.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.calreren.sdk.android.ui.JGOMainActivity;
import com.calreren.sdk.android.ui.MainActivityComponent;
import com.calreren.sdk.infra.AppInfra;
import com.calreren.sdk.infra.AppLogger;

public final class JGOLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Single source of the AppInfra, used both for logging and for building main-activity
     * components.
     */
    public final JGOSDKDelegate delegate;

    public JGOLifecycleCallbacks(JGOSDKDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        ua.Intrinsics.M(activity, "activity");
        JGOSDKDelegate delegate = this.delegate;
        // Logged before the main-activity check, so every created activity appears in the log,
        // main or not.
        AppLogger.verbose(delegate.getAndroidComponent().getComponents().logger, "JGOApplication", new ActivityCreatedMessage(activity));
        // Only main activities receive a delegate; every other activity is just logged.
        if (activity instanceof JGOMainActivity) {
            JGOMainActivity mainActivity = (JGOMainActivity) activity;
            AppInfra androidComponent = delegate.getAndroidComponent();
            // The discarded getClass() call throws NullPointerException when no component was
            // returned, so a missing AppInfra fails here before any component is built.
            androidComponent.getClass();
            mainActivity.setDelegate(new MainActivityComponent(androidComponent, androidComponent.getComponents().appViewModel, mainActivity, androidComponent.isSupportedDevice).delegate);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        ua.Intrinsics.M(activity, "activity");
        AppLogger.verbose(delegate.getAndroidComponent().getComponents().logger, "JGOApplication", new ActivityDestroyedMessage(activity));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        ua.Intrinsics.M(activity, "activity");
        AppLogger.verbose(delegate.getAndroidComponent().getComponents().logger, "JGOApplication", new ActivityPausedMessage(activity));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        ua.Intrinsics.M(activity, "activity");
        AppLogger.verbose(delegate.getAndroidComponent().getComponents().logger, "JGOApplication", new ActivityResumedMessage(activity));
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        ua.Intrinsics.M(activity, "activity");
        ua.Intrinsics.M(outState, "outState");
        // Only the activity goes into the message; the contents of the saved-state bundle are not
        // logged.
        AppLogger.verbose(delegate.getAndroidComponent().getComponents().logger, "JGOApplication", new ActivitySaveInstanceStateMessage(activity));
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        ua.Intrinsics.M(activity, "activity");
        AppLogger.verbose(delegate.getAndroidComponent().getComponents().logger, "JGOApplication", new ActivityStartedMessage(activity));
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        ua.Intrinsics.M(activity, "activity");
        AppLogger.verbose(delegate.getAndroidComponent().getComponents().logger, "JGOApplication", new ActivityStoppedMessage(activity));
    }
}
