package com.google.android.gms.common;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Looks up the SDK's notification channel (NotificationChannelSetup creates it); API 26 and later.
 */
public final class a_2 {
    public static final String CHANNEL_ID = "CalrerenChannelId";

    private a_2() {
    }

    /** The SDK's channel, or null when it was not created yet. */
    public static NotificationChannel e(NotificationManager manager) {
        return manager.getNotificationChannel(CHANNEL_ID);
    }
}
