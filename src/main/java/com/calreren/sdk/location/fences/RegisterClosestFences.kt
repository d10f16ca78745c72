/*
 * Turns fences into monitored geofences and registers them, removing the farthest fences first.
 * Each fence maps to a circle: a circle fence uses its own circle, a polygon fence uses its
 * smallest enclosing circle, and any other type is dropped. If adding fails because the geofence
 * limit is exceeded, all registrations are removed and the add is tried once more. A
 * disabled-geofencing error is only logged, and any other failure is reported and ends the call.
 */
package com.calreren.sdk.location.fences

import com.google.android.gms.location.LocationServices
import com.calreren.sdk.geometry.JGOCircle
import com.calreren.sdk.infra.reportError
import com.calreren.sdk.infra.debug
import com.calreren.sdk.infra.info
import com.calreren.sdk.infra.verbose
import kotlinx.coroutines.tasks.await

private fun List<JGOFence>.toMonitoredGeofences() = mapNotNull { fence ->
    val enclosing: JGOCircle? = when (fence.type) {
        JGOFence.FENCE_TYPE_CIRCLE -> {
            val circleFence = fence as JGOCircleFence
            val circle = circleFence.circle
            // A radius of 0.0 or less yields null, so mapNotNull drops that fence and it is never
            // monitored.
            if (circle.radius > 0.0) {
                circle
            } else {
                null
            }
        }

        JGOFence.FENCE_TYPE_POLYGON -> {
            val polygonFence = fence as JGOPolygonFence
            val polygon = polygonFence.polygon
            // Polygons are monitored as the circle that encloses them, so the monitored area can
            // be larger than the polygon.
            polygon.smallestEnclosingCircle
        }

        else -> null
    }
    enclosing?.let { circle -> MonitoredGeofence(fence.fenceId.toString(), circle) }
}

internal suspend fun JGOGeofences.registerClosestFences(
    fencesToRegister: List<JGOFence>,
    fencesToUnregister: List<JGOFence>
) {
    val manager = fenceSource
    // An empty register list clears every registration and returns, even when fencesToUnregister
    // is not empty.
    if (fencesToRegister.isEmpty()) {
        manager.removeAll()
        return
    }

    if (fencesToUnregister.isNotEmpty()) {
        try {
            logger.verbose("JGOGeofences") {
                "registerClosestGeofences(): removing ${fencesToUnregister.size} farthest fences"
            }
            // The farthest fences are removed through the Play services geofencing client, keyed
            // by fenceId string. A failure here is reported, and registration still goes ahead.
            val client = LocationServices.getGeofencingClient(manager.context)
            val farthestGeofenceIds = fencesToUnregister.map { fence -> fence.fenceId.toString() }
            val task = client.removeGeofences(farthestGeofenceIds)
            // await suspends until the removal task completes and rethrows its failure, which the
            // catch below reports.
            task.await()
        } catch (t: Throwable) {
            logger.reportError(t)
        }
    }

    // The converted list can be shorter than fencesToRegister, while the log lines below count
    // fencesToRegister.
    val geofencesToRegister = fencesToRegister.toMonitoredGeofences()
    try {
        logger.debug("JGOGeofences") { "registerClosestGeofences(): Monitoring ${fencesToRegister.size} closest fences" }
        manager.addOrUpdate(geofencesToRegister)
        // A successful first add ends the call, so the retry path below runs only after the
        // limit-exceeded catch.
        return
    } catch (t: JGOGeofenceLimitExceededException) {
        // fall through
    } catch (t: JGOGeofencingDisabledException) {
        logger.info("JGOGeofences") { t.message ?: "Couldn't registered fences, geofencing disabled" }
        return
    } catch (t: Throwable) {
        logger.reportError(t)
        return
    }

    logger.debug("JGOGeofences") { "registerClosestGeofences(): geofence limit exceeded, removing all and registering again" }
    try {
        // If this removal fails, the call stops without adding the fences again.
        manager.removeAll()
    } catch (t: Throwable) {
        logger.reportError(t)
        return
    }

    try {
        logger.verbose("JGOGeofences") {
            "registerClosestGeofences(): All existing fences unregistered, registering " +
                    "${fencesToRegister.size} closest fences..."
        }
        manager.addOrUpdate(geofencesToRegister)
    } catch (t: Throwable) {
        logger.reportError(t)
        return
    }

    // Only the success message is logged here.
    try {
        logger.info("JGOGeofences") { "registerClosestGeofences(): ${fencesToRegister.size} fences registered" }
    } catch (t: Throwable) {
        logger.reportError(t)
    }
}
