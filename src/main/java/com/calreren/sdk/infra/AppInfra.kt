package com.calreren.sdk.infra

import android.app.Application
import com.calreren.sdk.android.ActivityContext
import com.calreren.sdk.android.LocationMonitor
import com.calreren.sdk.android.ShakeDetector
import com.calreren.sdk.android.UsbAccessoryHandler
import com.calreren.sdk.android.notifications.FirebaseMessagingEvents
import com.calreren.sdk.android.notifications.NotificationsHandler
import com.calreren.sdk.android.ui.PermissionManager
import com.calreren.sdk.util.onLifecycleEvent

/**
 * The init blocks and property initializers run in the order they are written. So androidPlatform
 * is set after the first block and network after the second.
 */
class AppInfra(
    val components: AppComponents,
    app: Application,
    val container: AppContainer,
    val enabled: Boolean,
) {
    val activityInteractor: ActivityInteractor = container.activityInteractor
    val permissionManager: PermissionManager
    val usbAccessoryHandler: UsbAccessoryHandler?
    val firebaseMessagingEvents: FirebaseMessagingEvents
    val notificationsHandler: NotificationsHandler
    val activityContext: ActivityContext

    init {
        val lifecycleEvents = components.lifecycleEvents
        lifecycleEvents.onLifecycleEvent { }
        // Constructed without keeping a reference. ShakeDetector below is created the same way.
        LocationMonitor(
            components.logger,
            components.lifecycleEvents,
            app,
            components.permissions,
            components.locationEvents,
            components.scope,
        )
        // Throws ClassCastException unless permissionPrompts is the Android implementation.
        val permissionPrompts = components.permissionPrompts as JGOAndroidPermissionPrompts
        val permissions = components.permissions
        permissionManager = PermissionManager(permissions, permissionPrompts, activityInteractor)
    }

    val androidPlatform = container.platform

    init {
        // The USB accessory handler only exists when the configuration enables USB support
        usbAccessoryHandler = if (components.config.supportUSB) {
            UsbAccessoryHandler(
                components.lifecycleEvents,
                activityInteractor,
                components.logger,
                components.events,
                components.settings,
                components.variableRepository,
                components.storage,
                components.variableRepository,
                components.accessoryEvents,
            )
        } else {
            null
        }
        val appContextProvider = AppContextProvider(app)
        firebaseMessagingEvents = container.firebaseMessagingEvents
        notificationsHandler = NotificationsHandler(
            components.logger,
            components.storage,
            app,
            components.settings,
            appContextProvider,
            components.scope,
            components.notificationEvents,
            firebaseMessagingEvents,
            container.pushTokenStore,
        )
        activityContext = ActivityContext(activityInteractor, app)
        ShakeDetector(components.lifecycleEvents, components.shakeEvents, app, components.events)
    }

    val network = container.network

    init {
        // The previous handler is captured before it is replaced, so uncaught exceptions are still
        // passed on to it when one exists.
        val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            defaultUncaughtExceptionHandler?.uncaughtException(thread, throwable)
        }
    }

    companion object {
        /**
         * Never assigned in this class, so it stays null until set from outside.
         */
        @JvmField
        var instance: AppInfra? = null
    }
}
