/*
 * Keeps the platform beacon monitor in step with the beacons stored for the active property and
 * with the location permission. The init block wires the listeners. Fence updates merge beacons
 * into the store and post to the repository queue when something changed. Queue posts re-register
 * regions while monitoring is enabled. Adapter crossings are looked up in the store and handed to
 * BeaconTrigger. Monitoring runs only while location access is ALWAYS, and logout wipes stored
 * beacons and stops monitoring.
 */
package com.calreren.sdk.location.beacons

import com.calreren.sdk.actiondata.Action
import com.calreren.sdk.actiondata.ActionParams
import com.calreren.sdk.box.JGOEmbedBox
import com.calreren.sdk.infra.ActionHost
import com.calreren.sdk.infra.ExtensionServices as AppContext
import com.calreren.sdk.infra.AppLogger
import com.calreren.sdk.infra.JGOAccessLevel
import com.calreren.sdk.infra.JGOAppPermission
import com.calreren.sdk.infra.debug
import com.calreren.sdk.network.models.JGOBeacon
import com.calreren.sdk.util.addListenerUntil
import com.calreren.sdk.util.observeUntil

/** Manages beacon geofencing. **/
@Suppress("UNCHECKED_CAST")
public abstract class JGOBeaconsExtension(
    @JvmField public val context: AppContext,
    private val adapter: BeaconsAdapter
) : ActionHost {

    /**
     * Starts false, so the first checkPermission that sees ALWAYS switches monitoring on; until
     * then queue posts register nothing.
     */
    private var beaconsEnabled: Boolean = false
    private val beaconTrigger: BeaconTrigger = BeaconTrigger(
        context.beaconRepository,
        context.reportManager,
        context.networkQueue,
        context.scope,
        context.logger
    )
    private val beaconRepository = context.beaconRepository

    init {
        // Read inside the lambda, so each use gets the current inside set rather than a snapshot
        // taken at construction.
        context.lifecycle.oneShotHeaders.add {
            mapOf(
                "x-calreren-in-beacons" to beaconRepository.getInsideBeaconIds()
            )
        }
        context.reportManager.entries.add {
            buildMap {
                put(
                    "in_beacons",
                    beaconRepository.getInsideBeaconIds()
                )
                // Counts keys for the active property only; three stored beacons give "beacons=3".
                put(
                    "beacons_summary",
                    "beacons=" + beaconRepository.beaconStore.keys(
                        beaconRepository.propertyManager.activePropertyCode
                    ).size
                )
            }
        }
        context.session.loggedOut.observeUntil { deleteAllBeaconsAndStopMonitoring() }
        context.lifecycleEvents.addListenerUntil(BeaconsLifecycleListener(this, 0))
        // A crossing whose identifier is not stored under the active property is logged and
        // dropped, so it fires no trigger.
        adapter.queueRef.observeUntil { change ->
            val crossing = change as BeaconCrossing
            context.logger.debug(TAG) { "$crossing" }
            val region = crossing.beacon
            val beacon = beaconRepository.beaconStore.get(
                beaconRepository.propertyManager.activePropertyCode,
                region.identifier
            ) as JGOBeacon?
            if (beacon == null) {
                context.logger.debug(TAG) { "Unknown beacon identifier ${crossing.beacon}" }
                return@observeUntil
            }
            beaconTrigger.doTrigger(crossing.enter, beacon)
        }
        context.permissions.changes.observeUntil { (permission, accessLevel) ->
            if (permission == JGOAppPermission.LOCATION) {
                context.logger.debug(TAG) { "Location permission changed to $accessLevel" }
                checkPermission()
            }
        }
        // Ignored while disabled; checkPermission registers regions itself when it enables
        // monitoring.
        beaconRepository.queue.observeUntil {
            if (beaconsEnabled) setMonitoredBeacons()
        }
        context.fences.updates.observeUntil { model ->
            AppLogger.verbose(beaconRepository.logger, "JGOBeaconRepository") {
                "parseBeacon()"
            }
            AppLogger.verbose(beaconRepository.logger, "JGOBeaconRepository") {
                "onLocationUpdated(beaconCount=${model.beacons?.size ?: 0})"
            }
            // A null beacon list leaves the store untouched, while an empty list removes every
            // stored beacon in the sweep below.
            val beaconSet = model.beacons as List<JGOBeacon>? ?: return@observeUntil
            val identifiersSeen = mutableSetOf<String>()
            var hasChanges = false
            val activeProperty = beaconRepository.propertyManager.activePropertyCode
            val store = beaconRepository.beaconStore
            beaconSet.forEach { beacon ->
                val newIdentifier =
                    beacon.uuid.lowercase() + "-" + beacon.major + "-" + beacon.minor
                require(newIdentifier.isNotBlank())
                identifiersSeen.add(newIdentifier)
                val existingBeacon = store.get(activeProperty, newIdentifier) as JGOBeacon?
                when {
                    existingBeacon == null -> {
                        AppLogger.verbose(
                            beaconRepository.logger,
                            "JGOBeaconRepository"
                        ) {
                            "Beacon added ${beacon.uuid}"
                        }
                        store.put(
                            beaconRepository.propertyManager.activePropertyCode,
                            newIdentifier,
                            beacon
                        )
                        hasChanges = true
                    }

                    else -> {
                        AppLogger.verbose(beaconRepository.logger, "JGOBeaconRepository") {
                            "Beacon updated ${beacon.uuid}"
                        }
                        // Rewritten only when the payload differs, so a fence refresh with
                        // identical beacons sets no change flag and posts nothing.
                        if (beacon.payload != existingBeacon.payload) {
                            store.put(
                                beaconRepository.propertyManager.activePropertyCode,
                                newIdentifier,
                                beacon
                            )
                            hasChanges = true
                        }
                    }
                }
            }

            // Drop stored beacons that are no longer part of the fences model
            store.keys(activeProperty).forEach { identifier ->
                if (!identifiersSeen.contains(identifier)) {
                    store.remove(activeProperty, identifier)
                    // Its status entry is removed along with the stored beacon.
                    beaconRepository.statusStore.remove(identifier)
                    hasChanges = true
                }
            }
            // One post per update, however many beacons were added, changed or removed.
            if (hasChanges) beaconRepository.queue.post(Unit)
        }
    }

    fun checkPermission() {
        val locationPermission = context.permissions.accessLevel(JGOAppPermission.LOCATION)
        context.logger.debug(TAG) { "checkPermission(): locationPermission=$locationPermission" }
        // Any access level other than ALWAYS disables beacons.
        val beaconsAreEnabled = locationPermission == JGOAccessLevel.ALWAYS
        context.logger.debug(TAG) { "Beacons enabled: $beaconsAreEnabled" }
        // Acts only when the state flips, so repeated events with the same level neither resend
        // regions nor fire triggers.
        if (beaconsEnabled != beaconsAreEnabled) {
            beaconsEnabled = beaconsAreEnabled
            if (beaconsAreEnabled) {
                setMonitoredBeacons()
            } else {
                // Exit triggers go out for beacons currently inside before status is cleared, so
                // losing permission is reported as leaving them.
                beaconRepository.getInsideBeacons().forEach {
                    beaconTrigger.doTrigger(false, it)
                }

                beaconRepository.statusStore.clearAll()
                removeAllBeacons()
            }
        }
    }

    /**
     * Sends no exit triggers and leaves beaconsEnabled as it is, so beacons stored later are
     * registered again by the next queue post.
     */
    fun deleteAllBeaconsAndStopMonitoring() {
        context.logger.debug(TAG) { "deleteAllBeaconsAndStopMonitoring()" }
        removeAllBeacons()
        beaconRepository.beaconStore.clear()
        beaconRepository.statusStore.clearAll()
    }

    internal fun removeAllBeacons() {
        context.logger.debug(TAG) { "adapter.setMonitoredBeacons([])" }
        adapter.setMonitoredBeacons(emptyList<JGOBeacon>())
    }

    internal fun setMonitoredBeacons() {
        val currentLoc = context.settings.validLocation?.toPoint()
        val store = beaconRepository.beaconStore
        val propertyManager = beaconRepository.propertyManager
        // Keys whose lookup returns null are dropped by mapNotNull.
        val beacons = store.keys(propertyManager.activePropertyCode).mapNotNull {
            store.get(propertyManager.activePropertyCode, it) as JGOBeacon?
        }.let {
            // Prefer the nearest beacons when there are more than the adapter can monitor
            if (currentLoc != null && it.size > adapter.maxMonitoredRegions) {
                it.sortedWith(BeaconDistanceComparator(currentLoc))
            } else {
                it
            }
        }.take(adapter.maxMonitoredRegions)
        // Either branch ends in one adapter call; an empty result sends an empty list through
        // removeAllBeacons.
        if (beacons.isEmpty()) {
            context.logger.debug(TAG) { "Beacon repository is empty" }
            removeAllBeacons()
        } else {
            context.logger.debug(TAG) {
                "adapter.setMonitoredBeacons(" + beacons.joinToString { it.toBeaconRegion().toString() } + ")"
            }
            adapter.setMonitoredBeacons(beacons)
        }
    }

    /**
     * ActionHost members offer nothing here: each returns null or does nothing.
     */
    override fun getAction(params: ActionParams): Action? = null
    override fun getShareAction(): Function2<*, *, *>? = null
    override fun onWebMessage(message: Map<String, Any?>) {}
    override suspend fun getEmbed(type: JGOEmbedBox.EmbedType): Any? = null


    public companion object {
        private const val TAG = "JGOBeacons"
    }
}
