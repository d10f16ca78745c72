package com.zendesk.standin;

import android.app.Activity;

/**
 * Stand-in for the Zendesk chat SDK, which no registry here serves: it only records each request
 * to open the chat. JGOAndroidZendeskChatExtension calls {@link #show}; tests read {@link #shown}.
 */
public final class ZendeskChat {
    private static int shown;

    private ZendeskChat() {
    }

    /** Opens the chat over the activity (here: counts the request). */
    public static synchronized void show(Activity activity) {
        shown++;
    }

    /** How many times the chat was opened. */
    public static synchronized int shown() {
        return shown;
    }
}
