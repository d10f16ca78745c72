package app.dispatch;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * The app's notification manager (NotificationManagerCompat) under the name NotificationHelper
 * uses.
 */
public final class e1_2 {
    public final NotificationManagerCompat manager;

    public e1_2(Context context) {
        manager = NotificationManagerCompat.from(context);
    }

    /** Whether the user allows this app's notifications. */
    public boolean a() {
        return manager.areNotificationsEnabled();
    }
}
