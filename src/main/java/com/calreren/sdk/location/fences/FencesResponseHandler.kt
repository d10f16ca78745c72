/*
 * Rebuilds the id-keyed fence map from a downloaded fences model. Every known fence is first
 * marked invalid. Each circle and polygon in the response then becomes a new fence object, which
 * either replaces the entry with the same id or just marks the existing entry valid again. The new
 * map is assigned to geofences.fencesById in one step, a change is emitted, the counts are logged,
 * and the closest geofences are registered again.
 */
package com.calreren.sdk.location.fences

import com.calreren.sdk.ui.tasks.launch
import com.calreren.sdk.geometry.JGOCircle
import com.calreren.sdk.geometry.JGOPoint
import com.calreren.sdk.geometry.JGOPolygon
import com.calreren.sdk.network.models.JGOFencesModel
import com.calreren.sdk.report.JGOReportEventType
import com.calreren.sdk.infra.debug
import com.calreren.sdk.ui.tasks.TaskExecutor

private class FencesResponseHandler(private val geofences: JGOGeofences) : (JGOFencesModel) -> Unit {
    override fun invoke(fencesResponse: JGOFencesModel) {
        val logger = geofences.logger
        logger.debug("JGOGeofences") {
            "parseFences(circles=${fencesResponse.circles?.size}, polygons=${fencesResponse.polys?.size}, beacons=${fencesResponse.beacons?.size})"
        }

        //Set all existing fences to invalid
        for (fence in geofences.fencesById.values) {
            // Entries that the response does not match stay in the map with isValid false; they
            // are not removed here.
            fence.isValid = false
        }

        // Builds a new map with the same fence objects, so fencesById keeps pointing at the old
        // map until the assignment below.
        val fences = geofences.fencesById.toMutableMap()

        val circles = fencesResponse.circles
        // A null circle list schedules removal of every registration on the executor, but polygons
        // are still parsed and registration still runs at the end.
        if (circles == null) {
            geofences.executor.launch {
                geofences.fenceSource.removeAll()
            }
        } else {
            for (circleGeofenceData in circles) {
                // A circle without a center is skipped, so any existing entry under its id stays
                // invalid.
                val center = circleGeofenceData.center ?: continue
                val latlng = JGOPoint.fromLatLng(center.latitude, center.longitude)
                val circle = JGOCircle(latlng, circleGeofenceData.radius)
                val fence = JGOCircleFence(circle)
                fence.status = JGOFence.FENCE_STATUS_UNKNOWN
                fence.type = JGOFence.FENCE_TYPE_CIRCLE
                fence.fenceId = circleGeofenceData.fenceId
                fence.label = circleGeofenceData.label
                fence.trigger = circleGeofenceData.trigger
                // A missing ttl is stored as Int.MIN_VALUE.
                fence.ttl = circleGeofenceData.ttl ?: Int.MIN_VALUE

                // Circles and polygons share one key space built from fenceId's string form, so
                // fenceId 42 and a polygon with id 42 collide on "42".
                val existing = fences[fence.fenceId.toString()]
                if (
                    existing == null
                    || existing.type != JGOFence.FENCE_TYPE_CIRCLE
                    || fence != existing
                ) {
                    fence.isUpdated = true
                    fence.isValid = true
                    fences[fence.fenceId.toString()] = fence
                } else {
                    // An unchanged entry keeps its object and its current isUpdated flag.
                    existing.isValid = true
                }
            }
        }

        val reporter = geofences.reporter
        val polygons = fencesResponse.polys
        if (polygons != null) {
            for (polyGeofenceData in polygons) {
                val polyPoints = ArrayList<JGOPoint>()
                val points = polyGeofenceData.points
                // Null points give a polygon with an empty point list, which is still stored as a
                // fence.
                if (points != null) {
                    for (p in points) {
                        polyPoints.add(JGOPoint.fromLatLng(p.latitude, p.longitude))
                    }
                }

                val poly = JGOPolygon(polyPoints)
                val fence = JGOPolygonFence(poly)
                fence.status = JGOFence.FENCE_STATUS_UNKNOWN
                fence.type = JGOFence.FENCE_TYPE_POLYGON
                fence.fenceId = polyGeofenceData.fenceId
                fence.label = polyGeofenceData.label
                fence.trigger = polyGeofenceData.trigger
                fence.ttl = polyGeofenceData.ttl ?: Int.MIN_VALUE
                reporter.logInfo(
                    JGOReportEventType.DEBUG_LOCATION_INFO,
                    "enclosing circle for ${fence.label}: " + poly.smallestEnclosingCircle
                )

                val existing = fences[fence.fenceId.toString()]
                if (
                    existing == null
                    || existing.type != JGOFence.FENCE_TYPE_POLYGON
                    || fence != existing as JGOPolygonFence
                ) {
                    fence.isUpdated = true
                    fence.isValid = true
                    fences[fence.fenceId.toString()] = fence
                } else {
                    existing.isValid = true
                }
            }
        }
        geofences.fencesById = fences

        geofences.changeNotifier.emit(Unit)

        // These are raw list sizes, so skipped centerless circles are still counted.
        val circleCount = circles?.size ?: 0
        val polygonCount = polygons?.size ?: 0
        reporter.logInfo(JGOReportEventType.DEBUG_FENCE_INFO, "#fences: $circleCount circles / $polygonCount polys")

        // Runs after the new map is published, so registration sees the updated fences.
        geofences.registerClosestGeofences()
    }
}
