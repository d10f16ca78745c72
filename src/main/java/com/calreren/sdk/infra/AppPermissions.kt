/*
 * Tracks the app's camera, location, notification and Bluetooth permissions as SDK instance
 * variables that actions can read, and keeps location state in settings. A prompt goes through
 * awaitPermissionRequest, which asks the platform and passes the result to onPermissionChanged.
 * That method compares the result with the level derived from the variables. Only when they differ
 * does it update the variables and settings, and then it emits the permission and level as a pair.
 * promptForServices drives prompts for a list of service names, marking each one as prompted
 * before asking.
 */
package com.calreren.sdk.infra

import com.calreren.sdk.box.VariableRepository
import com.calreren.sdk.infra.calls.createInstanceVariable
import com.calreren.sdk.infra.calls.setValue
import com.calreren.sdk.location.LocationFix
import com.calreren.sdk.monitor.BooleanValueType
import com.calreren.sdk.monitor.StringValueType
import com.calreren.sdk.persistent.BooleanSetting
import com.calreren.sdk.persistent.JGOSettingKey
import com.calreren.sdk.persistent.JGOSettingsRepository
import com.calreren.sdk.util.Observable

class AppPermissions(private val logger: AppLogger,
                     private val variables: VariableRepository,
                     private val settings: JGOSettingsRepository,
                     private val permissionPrompts: AndroidPermissionPrompts,
                     private val serviceHandler: JGOAndroidSystemSettings) {

    /**
     * Only onPermissionChanged fires this, with a Pair of permission and new level, after every
     * variable has been written; permissionChangeEvents exposes the same object.
     */
    private val permissionChanges = Observable()

    val permissionChangeEvents: Observable = permissionChanges

    /** The name actions use for [awaitPermissionRequest]. */
    suspend fun promptForPermission(permission: JGOAppPermission): JGOAccessLevel = awaitPermissionRequest(permission)

    /**
     * Suspends until the platform prompt returns, then records the result through
     * onPermissionChanged, so the variables already hold the new level when the caller receives
     * it.
     */
    public suspend fun awaitPermissionRequest(permission: JGOAppPermission): JGOAccessLevel {
        logger.debug(TAG, null) { "Requesting permission $permission" }
        return permissionPrompts.requestPermission(permission).also {
            onPermissionChanged(permission, it)
        }
    }

    /**
     * Reads the cached instance variables rather than the platform, so it reflects the last level
     * recorded here, or NONE from the defaults. For camera, notifications and Bluetooth, true maps
     * to ALWAYS and anything else, including null, maps to NONE.
     */
    public fun getAccessLevel(perm: JGOAppPermission): JGOAccessLevel = when (perm) {
        JGOAppPermission.CAMERA -> when (cameraServiceAccepted.value) {
            true -> JGOAccessLevel.ALWAYS
            else -> JGOAccessLevel.NONE
        }

        JGOAppPermission.LOCATION -> {
            // Location keeps the level's jsonValue string, which is matched back against each
            // entry; a null or unmatched string becomes NONE.
            val json = locationAuthorization.value?.toString()
            JGOAccessLevel.entries.firstOrNull { it.jsonValue == json } ?: JGOAccessLevel.NONE
        }

        JGOAppPermission.NOTIFICATIONS -> when (pushServiceAccepted.value) {
            true -> JGOAccessLevel.ALWAYS
            else -> JGOAccessLevel.NONE
        }

        JGOAppPermission.BLUETOOTH -> when (bluetoothServiceAccepted.value){
            true -> JGOAccessLevel.ALWAYS
            else -> JGOAccessLevel.NONE
        }
    }

    /**
     * Returns with no writes and no event when the new level equals the derived one, so reporting
     * the same level twice does nothing.
     */
    public fun onPermissionChanged(perm: JGOAppPermission, accessLevel: JGOAccessLevel) {
        val currentLevel = getAccessLevel(perm)
        if (accessLevel == currentLevel) {
            logger.debug(TAG, null) { "Permission $perm unchanged: $accessLevel" }
            return
        }
        logger.debug(TAG, null) { "Permission $perm changed: $accessLevel" }

        when (perm) {
            JGOAppPermission.LOCATION -> {
                // When background location is declared, only ALWAYS counts as accepted; otherwise
                // any level with foreground access does. The device location service must also be
                // enabled. For example, a foreground-only grant with background declared gives
                // false.
                val backgroundAccessNeeded = permissionPrompts
                        .isPermissionDeclared("android.permission.ACCESS_BACKGROUND_LOCATION")
                val status = (if (backgroundAccessNeeded) accessLevel == JGOAccessLevel.ALWAYS
                        else accessLevel.includesForegroundAccess) &&
                        serviceHandler.isLocationEnabled()
                locationServiceAccepted.setValue(value = status, force = true, runEvents = true)
                // Writes the setting only when the stored status differs, skipping a redundant
                // write.
                if (settings.locationStatus != status) {
                    settings.locationStatus = status
                    JGOSettingsRepository.writeSetting(
                        settings.writer(),
                        JGOSettingKey.LOCATION_STATUS,
                        BooleanSetting(settings.locationStatus)
                    )
                }
                locationStatus.setValue(value = status, force = true, runEvents = true)
                locationAuthorization.setValue(
                    value = accessLevel.jsonValue,
                    force = true,
                    runEvents = true
                )
                // Losing foreground access clears the stored fix and status under the settings
                // lock, which promptForServices also takes.
                if (!accessLevel.includesForegroundAccess) {
                    synchronized(settings) {
                        settings.location = LocationFix.INVALID
                        settings.locationStatus = false
                        settings.saveLocationSettings()
                    }
                }
            }

            // Only ALWAYS is stored as true, so any other granted level later reads back from
            // getAccessLevel as NONE; the same applies to notifications and Bluetooth.
            JGOAppPermission.CAMERA -> {
                cameraServiceAccepted.setValue(
                    value = accessLevel == JGOAccessLevel.ALWAYS,
                    force = true,
                    runEvents = true
                )
            }

            JGOAppPermission.NOTIFICATIONS -> {
                pushServiceAccepted.setValue(
                    value = accessLevel == JGOAccessLevel.ALWAYS,
                    force = true,
                    runEvents = true
                )
            }

            JGOAppPermission.BLUETOOTH -> {
                bluetoothServiceAccepted.setValue(
                    value = accessLevel == JGOAccessLevel.ALWAYS,
                    force = true,
                    runEvents = true
                )
            }
        }
        permissionChanges(perm to accessLevel)
    }

    /**
     * Matches names case-insensitively and ignores unknown ones; prompts run one after another
     * because each request suspends. Every known name is marked as prompted in settings, and in
     * its *_service_prompted variable if that variable exists. Repeated location or Bluetooth
     * names repeat the marking but prompt only once, while repeated camera or push names prompt
     * again.
     */
    suspend fun promptForServices(services: Collection<String>) {
        var requestedLocationPermission = false
        var requestedBluetoothPermission = false
        services.forEach {
            when (it.lowercase()) {
                "camera" -> {
                    synchronized(settings) {
                        JGOSettingsRepository.writeSetting(
                            settings.writer(),
                            JGOSettingKey.PROMPTED_CAMERA_PERMISSION,
                            BooleanSetting(true)
                        )
                        settings.promptedCameraPermission = true
                    }
                    variables.findVariable("camera_service_prompted")
                        ?.setValue(true, force = true, runEvents = true)
                    awaitPermissionRequest(JGOAppPermission.CAMERA)

                }
                "push" -> {
                    settings.setPromptedPushPermission()
                    variables.findVariable("push_service_prompted")
                        ?.setValue(value = true, force = true, runEvents = true)
                    awaitPermissionRequest(JGOAppPermission.NOTIFICATIONS)
                }
                "location" -> {
                    settings.setPromptedLocationPermission()
                    variables.findVariable("location_service_prompted")
                        ?.setValue(value = true, force = true, runEvents = true)
                    if (!requestedLocationPermission) {
                        requestedLocationPermission = true
                        val result = awaitPermissionRequest(JGOAppPermission.LOCATION)
                        // After a grant with foreground access, waits for the device location
                        // service to be enabled.
                        if (result.includesForegroundAccess) {
                            serviceHandler.awaitLocationServiceEnabled()
                        }
                    }
                }
                "bluetooth" -> {
                    JGOSettingsRepository.writeSetting(
                        settings.writer(),
                        JGOSettingKey.PROMPTED_BLUETOOTH_PERMISSION,
                        BooleanSetting(true)
                    )
                    settings.promptedBluetoothPermission = true
                    variables.findVariable("bluetooth_service_prompted")
                        ?.setValue(value = true, force = true, runEvents = true)
                    if (!requestedBluetoothPermission) {
                        requestedBluetoothPermission = true
                        val result = awaitPermissionRequest(JGOAppPermission.BLUETOOTH)
                        // Likewise waits for Bluetooth to be turned on after a grant with
                        // foreground access.
                        if (result.includesForegroundAccess) {
                            serviceHandler.awaitBluetoothEnabled()
                        }
                    }
                }
            }
        }
    }

    /**
     * These variables are created at construction and default to false or NONE, so every
     * permission reads as NONE until onPermissionChanged records a level.
     */
    private val locationStatus = variables.createInstanceVariable(
        name = "location_status",
        defaultValue = false,
        valueType = BooleanValueType.INSTANCE,
    )

    private val pushServiceAccepted = variables.createInstanceVariable(
        name = "push_service_accepted",
        defaultValue = false,
        valueType = BooleanValueType.INSTANCE,
    )

    private val locationServiceAccepted = variables.createInstanceVariable(
        name = "location_service_accepted",
        defaultValue = false,
        valueType = BooleanValueType.INSTANCE,
    )

    private val cameraServiceAccepted = variables.createInstanceVariable(
        name = "camera_service_accepted",
        defaultValue = false,
        valueType = BooleanValueType.INSTANCE,
    )

    private val bluetoothServiceAccepted = variables.createInstanceVariable(
        name = "bluetooth_service_accepted",
        defaultValue = false,
        valueType = BooleanValueType.INSTANCE,
    )

    private val locationAuthorization = variables.createInstanceVariable(
        name = "location_authorization",
        defaultValue = JGOAccessLevel.NONE.jsonValue,
        valueType = StringValueType.INSTANCE,
    )

    companion object {
        private const val TAG = "JGOAppPermissions"
    }
}
