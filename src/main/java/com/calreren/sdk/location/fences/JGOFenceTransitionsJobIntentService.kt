/*
 * Handles geofence transition work delivered as intents: it reads the GeofencingEvent, logs a
 * verbose description of it, then forwards enter and exit crossings to the SDK location handler.
 * Triggering geofences are described by resolving their request ids through the service's
 * fencesById map, and the trigger location's age is measured with elapsed realtime. Events flagged
 * with an error are only logged. Events missing either their triggering fences or a convertible
 * location are logged at info level instead of being dispatched.
 */
package com.calreren.sdk.location.fences

import android.content.Intent
import android.os.SystemClock
import androidx.core.app.JobIntentService
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofenceStatusCodes
import com.google.android.gms.location.GeofencingEvent
import com.calreren.sdk.infra.SdkDelegateAccess
import com.calreren.sdk.infra.verbose
import java.text.SimpleDateFormat
import java.util.Locale
import locationutil.toLocationFix

private const val TAG = "JGOFenceTransitionsJobIntentService"

class JGOFenceTransitionsJobIntentService : JobIntentService() {
    override fun onHandleWork(intent: Intent) {
        // When no geofencing event can be read from the intent, the work ends without logging or
        // dispatching anything.
        val geoEvent = GeofencingEvent.fromIntent(intent) ?: return
        FenceUtils.getService().logger.debug(TAG, null) {
            "onHandleIntent()"
        }
        FenceUtils.getService().logger.verbose(TAG) {
            "....now.et=${FenceUtils.formatNanos(SystemClock.elapsedRealtimeNanos())}"
        }
        FenceUtils.getService().logger.verbose(TAG) { "...intent= $intent" }
        // Builds a one-line description: the transition name, then each triggering fence as
        // label(fenceId) plus its type, separated by commas. A fence whose request id is null,
        // empty or unknown gets a not-found marker instead. The trigger location comes last. The
        // delta is the age of the fix in whole seconds, taken from elapsed realtime, which does
        // not jump when the wall clock is changed. Integer division truncates, so 2_500_000_000 ns
        // gives 2. The wall-clock times use a Locale.US formatter created for each event.
        FenceUtils.getService().logger.verbose(TAG) {
            "...${
                buildString {
                    append("GeoFenceEvent(transition=")
                    append(
                        when (geoEvent.geofenceTransition) {
                            Geofence.GEOFENCE_TRANSITION_DWELL -> "dwell"
                            Geofence.GEOFENCE_TRANSITION_ENTER -> "enter"
                            Geofence.GEOFENCE_TRANSITION_EXIT -> "exit"
                            else -> "<unknown>"
                        },
                    )
                    append(" fences=[")

                    var first = true
                    geoEvent.triggeringGeofences?.forEach { geofence ->
                        // Look up the fence by its request id; a missing id finds nothing
                        val fences = FenceUtils.getService().geofences
                        val requestId = geofence.requestId
                        val fence = if (requestId.isNullOrEmpty()) null else fences.fencesById[requestId]
                        if (first) {
                            first = false
                        } else {
                            append(", ")
                        }

                        if (fence != null) {
                            append(String.format("%s(%d) ", fence.label, fence.fenceId))
                            when (fence.type) {
                                JGOFence.FENCE_TYPE_CIRCLE -> append("circle")
                                JGOFence.FENCE_TYPE_POLYGON -> append("poly")
                                JGOFence.FENCE_TYPE_BEACON -> append("beacon")
                                else -> append(String.format("<unknown %d>", fence.type))
                            }
                        } else {
                            append(String.format("<couldn't find fence(%s)>", geofence.requestId))
                        }
                    }
                    append("]), trigger={")
                    val trigger = geoEvent.triggeringLocation
                    if (trigger == null) {
                        append("null")
                    } else {
                        val etDeltaPretty =
                            (SystemClock.elapsedRealtimeNanos() - trigger.elapsedRealtimeNanos) / 1_000_000_000

                        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                        val now = FenceUtils.formatNanos(SystemClock.elapsedRealtimeNanos())
                        val at = FenceUtils.formatNanos(trigger.elapsedRealtimeNanos)
                        append(
                            String.format(
                                Locale.US,
                                "now=%s(%s), ts=%s(%s) delta=%d loc=%f,%f(%f)",
                                dateFormat.format(System.currentTimeMillis()),
                                now,
                                dateFormat.format(trigger.time),
                                at,
                                etDeltaPretty,
                                trigger.latitude,
                                trigger.longitude,
                                trigger.accuracy,
                            ),
                        )
                    }

                    append("}")
                }
            }"
        }

        // On error, only a message for the known status code is logged and no crossing is
        // reported.
        if (geoEvent.hasError()) {
            val errorMessage = when (geoEvent.errorCode) {
                GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE -> "Geofence not available"
                GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES -> "Too many geofences"
                GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS -> "Too many pending intents"
                else -> "Geofence unknown error"
            }
            FenceUtils.getService().logger.error(TAG, null) { errorMessage }
        } else {
            // Request ids are collected into a set, so a fence listed twice is reported once. They
            // are the identifiers that addOrUpdate passed to setRequestId.
            val fenceIds = geoEvent.triggeringGeofences
                ?.map { it.requestId }
                ?.toSet()
            val location = geoEvent.triggeringLocation?.toLocationFix()
            // Both values must be present. A null triggering list, or a location that is absent or
            // fails conversion, sends the event to the info log below.
            if ((fenceIds != null) && (location != null)) {
                when (geoEvent.geofenceTransition) {
                    // Enter and exit call the same handler and differ only in the boolean, true
                    // for entering and false for leaving. Dwell and any other transition are
                    // dropped.
                    Geofence.GEOFENCE_TRANSITION_ENTER -> {
                        SdkDelegateAccess.getDelegateContext().appViewModel.locationHandler
                            .onFenceCrossing(fenceIds, location, true)
                    }

                    Geofence.GEOFENCE_TRANSITION_EXIT -> {
                        SdkDelegateAccess.getDelegateContext().appViewModel.locationHandler
                            .onFenceCrossing(fenceIds, location, false)
                    }

                    else -> {
                        // ignore other transitions such as GEOFENCE_TRANSITION_DWELL
                    }
                }
            } else {
                FenceUtils.getService().logger.info(TAG, null) { "Missing fences/location, fences=$fenceIds, location=$location" }
            }
        }
    }
}
