package com.axs.standin;

import android.app.Activity;

/**
 * Stand-in for the AXS ticketing SDK, which no registry here serves: it only records each request
 * to show the user's tickets. JGOAndroidAXSExtension calls {@link #show}; tests read {@link #shown}.
 */
public final class AxsTickets {
    private static int shown;

    private AxsTickets() {
    }

    /** Shows the tickets screen over the activity (here: counts the request). */
    public static synchronized void show(Activity activity) {
        shown++;
    }

    /** How many times the tickets were shown. */
    public static synchronized int shown() {
        return shown;
    }
}
