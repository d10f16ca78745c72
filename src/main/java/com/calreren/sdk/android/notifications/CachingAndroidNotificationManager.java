/*
 * Answers tag lookups from an in-memory map of the ids posted per tag, so results reflect only
 * posts and cancels that went through this instance. Each post or cancel reaches the system
 * manager first and then updates the map.
 */
package com.calreren.sdk.android.notifications;

import android.app.Notification;
import android.app.NotificationManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import kotlin.collections.EmptySet;

public final class CachingAndroidNotificationManager extends AndroidNotificationManager {
    public CachingAndroidNotificationManager(NotificationManager manager) {
        super(manager);
    }

    /**
     * A tag's set is created on its first post and stays in the map after its last id is
     * cancelled, so that tag then yields an empty stored set.
     */
    public final HashMap<String, Set<Integer>> tagToIds = new HashMap<>();

    @Override
    public final Set<Integer> getNotificationIds(String tag)  {
        Set<Integer> ids = tagToIds.get(tag);
        // The stored set itself is returned, so callers see later changes to it. Unknown tags get
        // Kotlin's immutable empty set.
        return ids == null ? (Set) EmptySet.INSTANCE : ids;
    }

    @Override
    public final void postNotification(String tag, int notificationId, Notification notification) {
        super.postNotification(tag, notificationId, notification);
        tagToIds.computeIfAbsent(tag, k -> new HashSet<>())
                .add(notificationId);
    }

    @Override
    public final void cancel(int identifier, String tag) {
        super.cancel(identifier, tag);
        Set<Integer> tagIds = tagToIds.get(tag);
        if (tagIds != null) {
            // An id that was never posted, or a tag that is unknown, reaches the system cancel and
            // leaves the map unchanged.
            tagIds.remove(identifier);
        }
    }


}
