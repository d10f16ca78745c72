/*
 * Builds the app's infrastructure services from AppComponents and AppContainer entirely at
 * construction time: a location monitor, a permission manager, an optional USB accessory handler,
 * a notifications handler, an activity context, a shake detector, an alarm scheduler and, when
 * enabled, a crash handler. Kotlin runs property initializers and init blocks in declaration
 * order, so each block can only use properties declared above it. For example, activityInteractor
 * is set before the first init block passes it to PermissionManager. Several helpers are built
 * only for their constructors' effects and are not kept as fields.
 */
package com.calreren.sdk.infra

import android.app.Application
import com.calreren.sdk.android.ActivityContext
import com.calreren.sdk.android.AlarmScheduler
import com.calreren.sdk.android.LocationMonitor
import com.calreren.sdk.android.ShakeDetector
import com.calreren.sdk.android.UsbAccessoryHandler
import com.calreren.sdk.android.notifications.FirebaseMessagingEvents
import com.calreren.sdk.android.notifications.NotificationsHandler
import com.calreren.sdk.android.ui.PermissionManager
import com.calreren.sdk.util.onLifecycleEvent

class AppInfra(
    val components: AppComponents,
    app: Application,
    val container: AppContainer,
    val enabled: Boolean,
) {
    /**
     * Declared first so every init block below can hand it to the helpers it builds.
     */
    val activityInteractor: ActivityInteractor = container.activityInteractor
    val permissionManager: PermissionManager
    val usbAccessoryHandler: UsbAccessoryHandler?
    val firebaseMessagingEvents: FirebaseMessagingEvents
    val notificationsHandler: NotificationsHandler
    val activityContext: ActivityContext

    init {
        val lifecycleEvents = components.lifecycleEvents
        lifecycleEvents.onLifecycleEvent { }
        // The monitor instance is not stored; only its construction here matters.
        LocationMonitor(
            components.logger,
            components.lifecycleEvents,
            app,
            components.jsonHttpService,
            components.locationHandler,
            components.taskExecutor,
        )
        // The Android permission prompts come from the container.
        val permissionPrompts = container.syncController
        // AppComponents keeps the AppPermissions in jsonHttpService (appPermissions holds the system settings).
        val permissions = components.jsonHttpService
        permissionManager = PermissionManager(permissions, permissionPrompts, activityInteractor)
    }

    val androidPlatform = container.platform

    init {
        // The USB accessory handler only exists when the configuration enables USB support
        usbAccessoryHandler = if (components.appProperty.supportUSB) {
            // Built only when supportUSB is on, so every user of usbAccessoryHandler must handle
            // null.
            UsbAccessoryHandler(
                components.lifecycleEvents,
                activityInteractor,
                components.logger,
                components.propertyManager,
                components.reportManager,
                components.variableRepository,
                components.suspendState,
                components.variableRepository,
                components.sessionManager,
            )
        } else {
            null
        }
        // The Application-backed MediaPlayerHolder is passed to NotificationsHandler as its app
        // context provider.
        val appContextProvider = MediaPlayerHolder(app)
        firebaseMessagingEvents = container.notificationChannels
        notificationsHandler = NotificationsHandler(
            components.logger,
            components.suspendState,
            app,
            components.reportManager,
            appContextProvider,
            components.taskExecutor,
            components.appViewModel,
            firebaseMessagingEvents,
            container.notificationPoster,
        )
        activityContext = ActivityContext(activityInteractor, app)
        // Like LocationMonitor, the detector is constructed but not kept.
        ShakeDetector(components.lifecycleEvents, components.shakeMonitor, app, components.propertyManager)
    }

    @JvmField
    val alarmScheduler = AlarmScheduler(app, components.lifecycleEvents, components.fencesDownloader)

    val network = container.fileAccess

    init {
        // The current default handler is read before being replaced and is handed to CrashHandler.
        // When enabled is false, the process-wide handler is left unchanged.
        val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        if (enabled) Thread.setDefaultUncaughtExceptionHandler(CrashHandler(this, defaultUncaughtExceptionHandler))
    }

    /**
     * Passed to MainActivityComponent as extendsIntoNavBar. Nothing in the SDK sets it: false keeps
     * scenes above the navigation bar, with the property's navigation bar scrim drawn behind it.
     */
    @JvmField
    val isSupportedDevice: Boolean = false

    companion object {
        /**
         * Starts null and is not assigned anywhere in this class.
         */
        @JvmField
        var instance: AppInfra? = null
    }
}
