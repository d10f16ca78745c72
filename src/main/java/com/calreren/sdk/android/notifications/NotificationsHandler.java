/*
 * Gathers the services needed to react to push messaging and wires handlers to the messaging
 * events while it is constructed. Three streams are observed: new tokens trigger channel setup,
 * the message flow goes to the message handler, and deleted messages go to their own handler. Each
 * handler is given this instance and reads its shared services through the public final fields.
 * Nothing is observed on the send-error stream here. No other methods exist, so all the work
 * starts from the constructor's registrations.
 */
package com.calreren.sdk.android.notifications;

import android.content.Context;

import com.calreren.sdk.infra.MediaPlayerHolder;
import com.calreren.sdk.infra.AppLogger;
import com.calreren.sdk.infra.SuspendState;
import com.calreren.sdk.report.ReportManager;
import com.calreren.sdk.ui.AppViewModel;
import com.calreren.sdk.ui.tasks.TaskExecutor;
import com.calreren.sdk.util.BitmapUtils;

/**
 * Subscribes to the Firebase messaging events and handles incoming messages,
 * deleted messages and send errors.
 */
public final class NotificationsHandler {
    public final AppLogger logger;
    public final SuspendState interactionState;
    public final Context appContext;
    public final ReportManager report;
    public final TaskExecutor executor;
    public final AppViewModel appViewModel;
    public final AndroidNotificationManager androidNotificationManager;
    public final MediaPlayerHolder environment;

    public static final NotificationsHandlerCompanion Companion =
            new NotificationsHandlerCompanion();

    public NotificationsHandler(
            AppLogger logger,
            SuspendState interactionState,
            Context appContext,
            ReportManager report,
            MediaPlayerHolder environment,
            TaskExecutor executor,
            AppViewModel appViewModel,
            FirebaseMessagingEvents firebaseMessagingEvents,
            AndroidNotificationManager androidNotificationManager) {
        this.logger = logger;
        this.interactionState = interactionState;
        this.appContext = appContext;
        this.report = report;
        this.environment = environment;
        this.executor = executor;
        this.appViewModel = appViewModel;
        this.androidNotificationManager = androidNotificationManager;

        // All fields are assigned before any observer is registered, so a handler built from this
        // instance never finds a field still unset.
        BitmapUtils.observe(firebaseMessagingEvents.newTokens, new NotificationChannelSetup(this));
        BitmapUtils.observe(firebaseMessagingEvents.messageFlow, new NotificationMessageHandler(this));
        BitmapUtils.observe(firebaseMessagingEvents.deletedMessages, new DeletedMessagesHandler(this));
    }
}
