/*
 * Base for notification registries that post and cancel straight through the system notification
 * manager, keyed by tag and id. Subclasses decide how the ids for a tag are listed. The caching
 * subclass calls these methods first and then updates its own map, so the system and its record
 * change together.
 */
package com.calreren.sdk.android.notifications;

import android.app.Notification;
import android.app.NotificationManager;

import java.util.Set;

/**
 * Wraps the system {@link NotificationManager} so notifications can be posted, cancelled
 * and listed by tag.
 */
public abstract class AndroidNotificationManager implements NotificationRegistry {

    public final NotificationManager manager;

    public AndroidNotificationManager(
            NotificationManager manager) {
        this.manager = manager;
    }

    public void postNotification(String tag, int notificationId, android.app.Notification notification) {
        manager.notify(tag, notificationId, notification);
    }

    public abstract Set<Integer> getNotificationIds(String tag);

    /**
     * The argument order differs from the platform call: the id comes first here, while the system
     * manager takes the tag first.
     */
    public void cancel(int identifier, String tag) {
        manager.cancel(tag, identifier);
    }

    public int pendingCount;

    public static final AndroidNotificationManagerCompanion Companion =
            new AndroidNotificationManagerCompanion();
}
