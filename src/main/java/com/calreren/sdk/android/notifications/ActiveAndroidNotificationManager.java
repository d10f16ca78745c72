/*
 * Answers tag lookups by asking the system notification manager for the notifications it is
 * showing right now, on every call. It keeps no state of its own, and posting and cancelling come
 * unchanged from the base class.
 */
package com.calreren.sdk.android.notifications;

import android.service.notification.StatusBarNotification;

import java.util.HashSet;
import java.util.Set;

public final class ActiveAndroidNotificationManager extends AndroidNotificationManager {

    @Override
    public final Set<Integer> getNotificationIds(String tag)  {
        final HashSet<Integer> ids = new HashSet<>();
        // The tag must not be null, since equals is called on it. A notification with a null tag
        // never matches a non-null tag.
        for (StatusBarNotification noti : manager.getActiveNotifications()) {
            if (tag.equals(noti.getTag())) {
                ids.add(noti.getId());
            }
        }
        return ids;
    }

    public ActiveAndroidNotificationManager(android.app.NotificationManager manager) {
        super(manager);
    }
}
