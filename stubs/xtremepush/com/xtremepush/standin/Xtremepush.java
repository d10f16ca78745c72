package com.xtremepush.standin;

import android.app.Application;

/**
 * Stand-in for the Xtremepush push SDK, which no registry here serves: it only records that it
 * was set up for the application. JGOAndroidXtremepushAdapter calls {@link #register}.
 */
public final class Xtremepush {
    private static Application application;

    private Xtremepush() {
    }

    /** Sets the SDK up for the application (here: keeps it). */
    public static synchronized void register(Application app) {
        application = app;
    }

    /** The application the SDK was set up for, or null. */
    public static synchronized Application application() {
        return application;
    }
}
