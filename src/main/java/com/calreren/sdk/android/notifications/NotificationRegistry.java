package com.calreren.sdk.android.notifications;

import java.util.Set;

/**
 * The notifications posted under a tag, and cancelling them (AppViewState dismisses a scene's
 * notifications through it); AndroidNotificationManager is the implementation.
 */
public interface NotificationRegistry {
    Set<Integer> getNotificationIds(String tag);

    void cancel(int identifier, String tag);

    /** The ids of the notifications posted under tag. */
    default Set<Integer> idsForTag(String tag) {
        return getNotificationIds(tag);
    }
}
