/*
 * Scans for a configured beacon, reports the result over the network, and applies the variable
 * changes sent back. perform checks a chain of preconditions in order: beacon id, known config,
 * byte-parsable namespace and instance, Bluetooth permission, then radio state. Any failed check
 * logs and returns null. It then scans within a timeout while a location indicator shows.
 * reportScannedBeaconWithRetry submits the result and lets the user retry after network errors.
 */
package com.calreren.sdk.actiondata

import com.ibm.icu.impl.s_2
import com.calreren.sdk.box.SceneId
import com.calreren.sdk.infra.JGOAppPermission
import com.calreren.sdk.network.JGONetworkError
import com.calreren.sdk.network.asDoubleOrNull
import com.calreren.sdk.network.asStringOrNull
import com.calreren.sdk.network.models.JGOBeaconConfig
import com.calreren.sdk.network.models.JGOSubmitModel
import com.calreren.sdk.ui.ConfirmDialog
import com.calreren.sdk.util.toByteArrayOrNull
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.withTimeoutOrNull

internal class ScanForBeaconAction(
    val params: ActionParams
) : Action {

    override suspend fun perform(context: ActionContext): Any? {
        // A missing, non-string or blank first argument ends the action before any lookup.
        val uniqueId = params.argument(0).asStringOrNull()?.takeIf { it.isNotBlank() } ?: run {
            context.logger.d("ADScanForBeacon", null) {
                "No beacon id"
            }
            return null
        }
        val beaconManager = context.beaconManager
        // The config is looked up by the active property code together with the beacon id.
        val beaconConfig: JGOBeaconConfig = beaconManager.configCache.get(
            beaconManager.propertyProvider.activePropertyCode,
            uniqueId
        ) ?: run {
            context.logger.d("ADScanForBeacon", null) {
                "Unknown beacon: $uniqueId"
            }
            return null
        }
        // A namespace or instance that fails to convert is treated the same as a missing one.
        val namespaceBytes: ByteArray? = beaconConfig.namespace?.toByteArrayOrNull()
        val instanceBytes: ByteArray? = beaconConfig.instance?.toByteArrayOrNull()
        if (namespaceBytes == null) {
            context.logger.d("ADScanForBeacon", null) {
                "Beacon has no namespace"
            }
            return null
        }
        if (instanceBytes == null) {
            context.logger.d("ADScanForBeacon", null) {
                "Beacon has no instance"
            }
            return null
        }

        // This may prompt the user, and only foreground access lets the scan go on.
        if (!context.appPermissions
                .promptForPermission(JGOAppPermission.BLUETOOTH)
                .includesForegroundAccess) {
            context.logger.d("ADScanForBeacon", null) {
                "Bluetooth permission not granted"
            }
            return null
        }

        if (!context.systemSettings.isBluetoothRadioOn()) {
            context.logger.d("ADScanForBeacon", null) {
                "Bluetooth is off"
            }
            return null
        }

        // The scope defaults to an empty string and the timeout to 1.0 second.
        val scopeId = params.argument(1).asStringOrNull() ?: ""
        val timeoutSeconds = params.argument(2).asDoubleOrNull() ?: 1.0
        // The indicator is shown before the try, so the finally block cancels it on every exit,
        // including errors and coroutine cancellation.
        val locationIndicator = context.loading.showLocationIndicator(scopeId)
        try {
            val timeout = timeoutSeconds.seconds
            // Non-positive timeouts become 0 ms, positive ones at least 1 ms
            val durationMs = if (timeout > Duration.ZERO) {
                // For example, 0.0005 s is 0 whole milliseconds and is raised to 1 ms, while the
                // default 1.0 gives 1000 ms.
                timeout.inWholeMilliseconds.coerceAtLeast(1)
            } else {
                0L
            }

            // A timeout yields null, and a 0 ms limit returns null without scanning, so either
            // case is reported as not found.
            val foundBeacon = withTimeoutOrNull(durationMs) {
                context.beaconManager.scanFor(namespaceBytes, instanceBytes)
            }
            context.logger.d("ADScanForBeacon", null) {
                "Found beacon: $foundBeacon"
            }

            // The scan result is reported whether or not a beacon was found.
            val reported = reportScannedBeaconWithRetry(
                context = context,
                beaconId = uniqueId,
                found = foundBeacon != null,
                rootSceneId = params.sourceBox.scene.app.rootSceneId
            )
            context.logger.d("ADScanForBeacon", null) {
                "Reported: $reported"
            }
            // On success the result is a map of two booleans, whereas every early exit returned
            // null.
            return mapOf(
                "reported" to reported,
                "found" to (foundBeacon != null)
            )
        } finally {
            locationIndicator.cancel()
        }
    }

    /**
     * Returns false only when the user cancels the retry dialog, and true once a submit succeeds
     * and its data is applied. Only JGONetworkError is caught; other errors propagate to perform.
     */
    suspend fun reportScannedBeaconWithRetry(
        context: ActionContext,
        beaconId: String,
        found: Boolean,
        rootSceneId: SceneId
    ): Boolean {
        val model: JGOSubmitModel = try {
            context.networkQueue.reportBeaconScan(
                beaconId,
                found,
                rootSceneId.key,
                rootSceneId.boxRef
            )
        } catch (error: JGONetworkError) {
            // The dialog's answer is cast to Boolean and read as whether to retry.
            val response = context.dialogs.show(
                ConfirmDialog(
                    error.explanation,
                    "Try again",
                    "Cancel",
                    "Launch Failed"
                )
            ) as Boolean
            if (!response) {
                return false
            }
            // Each retry calls this method again, so every further network error shows the dialog
            // once more.
            return reportScannedBeaconWithRetry(
                context,
                beaconId,
                found,
                params.sourceBox.scene.app.rootSceneId
            )
        }

        // Removals run before updates, so a name in both lists ends with the updated value.
        model.data?.let { modelData ->
            modelData.removedVariables?.forEach { variableName ->
                if (!variableName.isNullOrEmpty()) {
                    // Names that are null, empty or not tracked by the monitor are skipped. A
                    // tracked variable gets both timestamps zeroed and its value set to null.
                    context.variableMonitor.findVariable(variableName)?.let { holder ->
                        s_2.t(holder.job, null)
                        val variable = holder.variable
                        variable.setUpdatedAt(0L)
                        variable.setExpiresAt(0L)
                        variable.setValue(null, true, false)
                    }
                }
            }
            // After the updated values are stored, listeners are notified with their keys.
            modelData.variables?.let { updatedVariables ->
                context.variableMonitor.updateVariables(updatedVariables)
                context.variableMonitor.notifyChanged(updatedVariables.keys)
            }
        }
        return true
    }

    override fun toString(): String {
        return "SCAN_FOR_BEACON"
    }

    companion object
}
