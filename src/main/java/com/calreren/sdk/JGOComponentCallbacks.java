/*
 * Receives app-wide configuration-change, low-memory and trim-memory callbacks and turns each into
 * one verbose log entry tagged "JGOApplication". No other work is done. The logger is looked up
 * through the delegate's Android component on every call rather than being cached.
 */
package com.calreren.sdk;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import com.calreren.sdk.infra.AppLogger;

public final class JGOComponentCallbacks implements ComponentCallbacks2 {
    /**
     * Used only to reach the logger, so each entry goes to whatever logger the delegate's
     * component holds at that moment.
     */
    public final JGOSDKDelegate delegate;

    public JGOComponentCallbacks(JGOSDKDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        ua.Intrinsics.M(newConfig, "newConfig");
        AppLogger.verbose(delegate.getAndroidComponent().getComponents().logger, "JGOApplication", ConfigurationChangedMessage.INSTANCE);
    }

    @Override
    public final void onLowMemory() {
        AppLogger.verbose(delegate.getAndroidComponent().getComponents().logger, "JGOApplication", LowMemoryMessage.INSTANCE);
    }

    @Override
    public final void onTrimMemory(int level) {
        // The system's trim level is carried into the message, so the log shows how severe the
        // memory pressure was.
        AppLogger.verbose(delegate.getAndroidComponent().getComponents().logger, "JGOApplication", new TrimMemoryMessage(level));
    }
}
