package com.calreren.sdk.actiondata

import app.serialization.ValueModel
import com.calreren.sdk.box.ContentId
import com.calreren.sdk.box.SceneId
import com.calreren.sdk.network.CalrerenNetworkQueue
import com.calreren.sdk.network.models.JGOBeaconConfig
import com.calreren.sdk.network.models.JGOSubmitModel
import com.calreren.sdk.monitor.Variable
import com.calreren.sdk.monitor.VariableHolder
import com.calreren.sdk.property.JGOPropertyManager
import com.calreren.sdk.property.PropertyCode
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.coroutineScope

/**
 * The beacon side of the action context as ScanForBeaconAction reads it: the saved beacon
 * configs (BeaconConfigRepository's store), the property whose configs apply, and the scan.
 */
internal class ActionBeaconManager(private val context: ActionContext) {
    val configCache = BeaconConfigCache(context)

    val propertyProvider: JGOPropertyManager get() = context.beaconConfigRepository.propertyManager

    /** Scans until an Eddystone-UID beacon with [namespace] and [instance] is seen, and returns it. */
    suspend fun scanFor(namespace: ByteArray, instance: ByteArray): Any? =
        coroutineScope { BeaconScanCollector(context, namespace, instance)(this) }

    /** The saved beacon configs, typed. */
    class BeaconConfigCache(private val context: ActionContext) {
        fun get(propertyCode: PropertyCode, beaconId: String): JGOBeaconConfig? =
            context.beaconConfigRepository.store.get(propertyCode, beaconId) as JGOBeaconConfig?
    }
}

internal val ActionContext.beaconManager: ActionBeaconManager get() = ActionBeaconManager(this)

/** The Eddystone instance id of a beacon config. */
internal val JGOBeaconConfig.instance: String? get() = instanceId

/** Reports a beacon scan (found or not) for the scene and section that ran it. */
internal suspend fun CalrerenNetworkQueue.reportBeaconScan(
    beaconId: String,
    found: Boolean,
    sceneId: SceneId,
    contentId: ContentId?,
): JGOSubmitModel = sendScannedBeacon(beaconId, found, sceneId, contentId) as JGOSubmitModel

/** A submit answer's variable changes: names to clear (invalidates) and new values (vars). */
@Suppress("UNCHECKED_CAST")
internal val JGOSubmitModel.Data.removedVariables: List<String?>? get() = invalidates as List<String?>?

@Suppress("UNCHECKED_CAST")
internal val JGOSubmitModel.Data.variables: Map<String, ValueModel>? get() = vars as Map<String, ValueModel>?

/*
 * A variable holder under the names the beacon report uses when it clears a removed variable:
 * its job (the holder's scope, cancelled to stop refreshes), and the variable's last-updated and
 * last-accessed times (updatedAt and expiresAt), both set to 0.
 */
internal val VariableHolder.job: CompletableJob get() = scope

internal fun Variable.setUpdatedAt(value: Long) = setLastUpdated(value)

internal fun Variable.setExpiresAt(value: Long) = setLastAccessed(value)
