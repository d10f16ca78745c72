/*
 * Holds four observables, one per kind of messaging event. Each public view field refers to the
 * very same object as its source field, so anything emitted on a source reaches the subscribers of
 * the matching view.
 */
package com.calreren.sdk.android.notifications;

import com.calreren.sdk.util.Observable;

// Event sources for Firebase messaging, exposed through the public views below.
public final class FirebaseMessagingEvents {
    public final Observable messageFlowSource = new Observable();
    public final Observable deletedMessagesSource = new Observable();
    public final Observable sendErrorSource = new Observable();
    public final Observable newTokenSource = new Observable();

    public final Observable messageFlow = messageFlowSource;
    public final Observable deletedMessages = deletedMessagesSource;
    public final Observable sendErrors = sendErrorSource;
    public final Observable newTokens = newTokenSource;
}
