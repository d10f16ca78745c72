package com.adobe.standin;

import android.app.Application;

/**
 * Stand-in for the Adobe Analytics SDK, which no registry here serves: it only records that it
 * was set up for the application. JGOAndroidAdobeAnalyticsExtension calls {@link #start}.
 */
public final class AdobeAnalytics {
    private static Application application;

    private AdobeAnalytics() {
    }

    /** Sets the SDK up for the application (here: keeps it). */
    public static synchronized void start(Application app) {
        application = app;
    }

    /** The application the SDK was set up for, or null. */
    public static synchronized Application application() {
        return application;
    }
}
