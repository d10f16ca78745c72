/*
 * Requests Android runtime permissions and reports an access level (NONE, DENIED, FOREGROUND or
 * ALWAYS) for location, Bluetooth, notifications and camera. requestPermission reads the current
 * level and returns at once if it is ALWAYS. Otherwise it runs the prompts for that permission and
 * reads the level again, so the caller gets what the user ended up granting. Permission dialogs
 * and the notification settings screen go through runOnActivity, which suspends on a continuation
 * kept in pendingJob; a new request cancels any one still waiting. When the host has no activity,
 * prompts are skipped and only logged.
 */
package com.calreren.sdk.infra

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import uiactions.ActivityAction

class AndroidPermissionPrompts(
    val context: Context,
    val host: ActivityInteractor,
    val diagnostics: AppLogger,
) : PermissionPromptHandler {
    /**
     * The continuation of the prompt now waiting; runOnActivity sets and cancels it, and the
     * action built with this handler can reach it here to end the wait.
     */
    var pendingJob: CancellableContinuation<Unit>? = null

    companion object {
        /**
         * getLocationAccessLevel counts either entry as foreground access, so granting only coarse
         * location on API31+ still gives FOREGROUND or ALWAYS.
         */
        val locationPermissions: Array<String> = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            // on API31+ both fine and coarse location are requested
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        } else {
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        }

        fun areNotificationsEnabled(context: Context): Boolean =
            NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    /**
     * Scan and connect are always listed. Callers use this list only on API31+, where these
     * permissions exist.
     */
    fun getBluetoothPermissions(): Array<String> {
        val result = mutableListOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        if (isPermissionDeclared(Manifest.permission.BLUETOOTH_ADVERTISE)) {
            // advertising is only requested when the manifest declares it
            result.add(Manifest.permission.BLUETOOTH_ADVERTISE)
        }

        return result.toTypedArray()
    }

    /**
     * Suspends until the continuation stored in pendingJob ends, or returns at once when there is
     * no activity.
     */
    private suspend fun requestPermissions(permissions: Array<String>) {
        runOnActivity(AwaitAndroidPermissionRequestAction(this, permissions))
    }

    override suspend fun requestPermission(
        permission: JGOAppPermission,
    ): JGOAccessLevel {
        // Reading the level first avoids showing a dialog for something already fully granted.
        val initialAccessLevel = getAccessLevel(permission)
        if (initialAccessLevel == JGOAccessLevel.ALWAYS) {
            // we already have full access
            diagnostics.info(tag = "JGOPermissionPrompts") { "permission already granted" }
             return initialAccessLevel
        }
        when (permission) {
            JGOAppPermission.BLUETOOTH -> {
                // Below API31 Bluetooth needs no runtime permission of its own, so only location
                // is asked for.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                    requestPermissions(getBluetoothPermissions())
                }
                // bluetooth access also requires location access
                requestLocationPermission()
            }
            JGOAppPermission.LOCATION -> requestLocationPermission()
            JGOAppPermission.NOTIFICATIONS -> promptForNotifications()
            JGOAppPermission.CAMERA -> {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    // camera is a runtime permission on API23+
                    requestPermissions(arrayOf(Manifest.permission.CAMERA))
                } else {
                    diagnostics.info(tag = "JGOPermissionPrompts") { "camera permission is not requested at runtime" }
                }
            }
        }

        // The second read gives the result, so a denial shows up as NONE or DENIED, not as an
        // error.
        val newAccessLevel = getAccessLevel(permission)
        if (newAccessLevel != JGOAccessLevel.ALWAYS &&
            permission == JGOAppPermission.CAMERA &&
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            val activity = host.activity
            // ActivityAction is posted only when camera access is still missing, an activity
            // exists and j_2.y returns false for it.
            if (activity != null && !com.google.android.exoplayer2.mediacodec.j_2.y(activity)) {
                activity.runOnUiThread(ActivityAction(activity, 1))
            }
        }
        return newAccessLevel
    }

    override fun getAccessLevel(perm: JGOAppPermission): JGOAccessLevel = when (perm) {
        JGOAppPermission.LOCATION -> getLocationAccessLevel()
        // The && stops getBluetoothPermissions from being called below API31. For example, on
        // API31 with connect denied the result is NONE whatever the location state is.
        JGOAppPermission.BLUETOOTH -> if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S && getBluetoothPermissions().any { !hasPermission(it) }) {
            JGOAccessLevel.NONE
        } else {
            // note: we require both location access and bluetooth
            getLocationAccessLevel()
        }
        // Reflects the app-wide notification switch, so on API33+ a granted permission with
        // notifications turned off in settings still gives NONE.
        JGOAppPermission.NOTIFICATIONS -> if (areNotificationsEnabled(context)) JGOAccessLevel.ALWAYS else JGOAccessLevel.NONE
        JGOAppPermission.CAMERA -> if (hasPermission(Manifest.permission.CAMERA)) JGOAccessLevel.ALWAYS else JGOAccessLevel.NONE
    }

    /**
     * On API30 with fine location granted but background location not granted, the check below
     * yields FOREGROUND. With nothing granted, it yields DENIED if the system would show a
     * rationale and NONE otherwise.
     */
    fun getLocationAccessLevel(): JGOAccessLevel {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            val hasAnyLocationPermission = locationPermissions.any { perm ->
                hasPermission(perm)
            }
            if (!hasAnyLocationPermission) {
                // With no activity this is false, so the result falls back to NONE.
                val canStillShowSystemDialog =
                    host.activity?.let { activity ->
                        locationPermissions.any { perm ->
                            activity.shouldShowRequestPermissionRationale(perm)
                        }
                    } == true
                return if (canStillShowSystemDialog) {
                    // the user has denied the permission before
                    JGOAccessLevel.DENIED
                } else {
                    // no location access
                    JGOAccessLevel.NONE
                }
            }
        }
        // Below API29 there is no separate background permission, so any foreground grant counts
        // as ALWAYS.
        return if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q ||
            hasPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            JGOAccessLevel.ALWAYS
        } else {
            JGOAccessLevel.FOREGROUND
        }
    }

    /**
     * Below API23 permissions are granted at install time, so every check passes.
     */
    private fun hasPermission(perm: String) = android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M || context.checkSelfPermission(perm) == PackageManager.PERMISSION_GRANTED

    /**
     * A null requestedPermissions list, meaning the manifest requests nothing, gives false.
     */
    fun isPermissionDeclared(perm: String): Boolean =
        context.packageManager
            .getPackageInfo(
                context.packageName,
                PackageManager.GET_PERMISSIONS
            )
            .requestedPermissions
            ?.contains(perm) == true

    /**
     * Order matters: the runtime permission is tried first, and the settings screen is opened only
     * when the permission is held but notifications are still off.
     */
    private suspend fun promptForNotifications() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            if (!hasPermission(Manifest.permission.POST_NOTIFICATIONS)) {
                // ask the system on API33+
                requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
                // If the user refuses the dialog, the settings screen is not opened as well.
                if (!hasPermission(Manifest.permission.POST_NOTIFICATIONS)) {
                    diagnostics.info(tag = "JGOPermissionPrompts") { "notification permission denied" }
                    return
                }
            }
        }

        // Below API33 this is the only check, so the settings screen opens whenever notifications
        // are off.
        if (getAccessLevel(JGOAppPermission.NOTIFICATIONS) == JGOAccessLevel.ALWAYS) {
            return
        }

        diagnostics.info(tag = "JGOPermissionPrompts") { "opening notification settings" }
        // the best we can do is prompt for notifications by opening the app settings screen for
        // this app, the user will have to enable notifications themselves
        val activity = host.activity ?: return
        val intent = Intent().apply {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                action = android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS
                putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, activity.packageName)
            } else {
                // older releases take the package name and uid as legacy extras
                action = "android.settings.APP_NOTIFICATION_SETTINGS"
                putExtra("app_package", activity.packageName)
                putExtra("app_uid", activity.applicationInfo.uid)
            }
        }
        runOnActivity(OpenNotificationSettings(activity, intent))
    }

    /**
     * On API30+, foreground and background location must be asked for in two steps. On API29 both
     * are asked for together. Older releases ask only for foreground location or, below API23, for
     * nothing.
     */
    suspend fun requestLocationPermission() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R &&
            isPermissionDeclared(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            // API30+: foreground location first, background location separately
            if (!getAccessLevel(JGOAppPermission.LOCATION).includesForegroundAccess) {
                // request foreground access first
                diagnostics.info(tag = "JGOPermissionPrompts") { "requesting foreground location" }
                requestPermissions(locationPermissions)
            }
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q &&
            isPermissionDeclared(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            // API29: request background location together with fine location
            requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                )
            )
            return
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // API23+: request foreground location only
            requestPermissions(locationPermissions)
            return
        } else {
            // <API23: we have no runtime permissions
            diagnostics.info(tag = "JGOPermissionPrompts") { "runtime location permissions are not supported" }
            return
        }

        // at this point, we are on API30+ and background location is requested on its own
        if (getAccessLevel(JGOAppPermission.LOCATION) != JGOAccessLevel.FOREGROUND) {
            // background location is only requested once we have exactly foreground access
            diagnostics.info(tag = "JGOPermissionPrompts") { "no foreground-only location access" }
            return
        }

        // Reached only on API30+ when the level is exactly FOREGROUND. ALWAYS needs no request,
        // and NONE or DENIED means foreground access was refused.
        diagnostics.info(tag = "JGOPermissionPrompts") { "requesting background location" }
        val activity = host.activity
        if (activity == null) {
            diagnostics.info(tag = "JGOPermissionPrompts") { "no activity to request background location" }
            return
        }

        // The pre-prompt is shown only when j_2.q returns true for the activity.
        val showRational = com.google.android.exoplayer2.mediacodec.j_2.q(activity)
        if (showRational) {
            diagnostics.info(tag = "JGOPermissionPrompts") { "showing background location pre-prompt" }
            // Waits until BackgroundLocationPrompt resumes the continuation it is given; false
            // stops here before the system dialog.
            val result = suspendCancellableCoroutine<Boolean> { cont ->
                activity.runOnUiThread(BackgroundLocationPrompt(activity, this, cont))
            }
            if (!result) {
                return
            }
        }

        requestPermissions(arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION))
    }

    /**
     * Callers run one after another. For example, the Bluetooth path asks for Bluetooth and then
     * location, so each dialog finishes before the next begins.
     */
    private suspend fun runOnActivity(block: Activity.() -> Unit) {
        // Cancels a prompt still waiting so that pendingJob only ever holds the newest one.
        pendingJob?.cancel()
        val activity = host.activity
        if (activity == null) {
            diagnostics.info(tag = "JGOPermissionPrompts") { "no activity for permission request" }
            return
        }
        // The continuation is stored before the block runs, so an action that finishes right away
        // still finds it in pendingJob.
        suspendCancellableCoroutine<Unit> { cont ->
            pendingJob = cont
            activity.block()
        }
    }
}
