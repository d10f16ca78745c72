/*
 * Empty type with no members; its only use is the static Companion instance.
 */
package com.calreren.sdk.android.notifications;

public final class AndroidNotificationManagerCompanion {
}
