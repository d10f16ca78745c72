/*
 * Registers circular geofences with the Play services geofencing client and removes them again.
 * Transitions are routed to JGOFenceTransitionsBroadcastReceiver through one broadcast
 * PendingIntent. addOrUpdate turns each MonitoredGeofence with a positive radius into a Geofence
 * that never expires, fires on enter and exit, and triggers at once if the device is already
 * inside when it is added. It then awaits the client task and maps failures to SDK exceptions.
 * removeAll rebuilds the same PendingIntent, so it removes the fences that addOrUpdate registered
 * through it.
 */
package com.calreren.sdk.location.fences

import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofenceStatusCodes
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import com.calreren.sdk.android.JGOFenceTransitionsBroadcastReceiver
import com.calreren.sdk.android.PendingIntentFlags
import kotlinx.coroutines.tasks.await
import java.util.concurrent.CancellationException

private const val MAX_FENCES_ALLOWED = 75

internal class JGOAndroidGeofenceManager(private val appContext: Application) : GeofenceSource {
    @JvmField
    val maxFences = MAX_FENCES_ALLOWED

    val context: Application get() = appContext

    /**
     * @throws JGOGeofencingDisabledException
     * @throws JGOGeofenceLimitExceededException
     */
    suspend fun addOrUpdate(fences: List<MonitoredGeofence>) {
        val request = GeofencingRequest.Builder().apply {
            // The INITIAL_TRIGGER_ENTER flag indicates that
            // geofencing service should trigger a GEOFENCE_TRANSITION_ENTER
            // notification when the device is already inside a
            // geofence when it is added.
            setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)

            // Fences whose radius is zero or negative are dropped, so radii 50.0, 0.0 and -3.0
            // register only the first one. The fence identifier becomes the request id that
            // transition events report back.
            val geofences = fences.mapNotNull { fence ->
                val fenceId = fence.identifier
                val c = fence.circle
                if (c.radius > 0.0) {
                    Geofence.Builder()
                        // FUTURE: should we call .setLoiteringDelay(...)?
                        .setRequestId(fenceId)
                        .setCircularRegion(
                            c.center.latitude,
                            c.center.longitude,
                            c.radius.toFloat(),
                        )
                        .setExpirationDuration(Geofence.NEVER_EXPIRE)
                        .setTransitionTypes(
                            Geofence.GEOFENCE_TRANSITION_ENTER or
                                Geofence.GEOFENCE_TRANSITION_EXIT,
                        )
                        // Sets the delay between notifications.
                        // Zero means that notifications will be sent as soon as possible.
                        // Unspecified means that the default delay will be used
                        .setNotificationResponsiveness(0)
                        .build()
                } else {
                    null
                }
            }

            // This addGeofences belongs to the request builder, not the client. The return leaves
            // addOrUpdate itself because apply is inline, so when every fence was dropped the
            // client is never called.
            if (geofences.isNotEmpty()) {
                addGeofences(geofences)
            } else {
                // Nothing to register.
                return
            }
        }.build()

        LocationServices.getGeofencingClient(appContext).apply {
            // Here addGeofences is the client's method, taking the built request and the broadcast
            // PendingIntent that will receive transitions.
            val task = addGeofences(request, createPendingIntent())
            try {
                task.await()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                val userError: String
                if (e is ApiException) {
                    userError =
                        "Couldn't add fences: " + GeofenceStatusCodes.getStatusCodeString(e.statusCode)

                    // The not-available code and the generic error code both become the disabled
                    // exception, and too-many-geofences becomes the limit exception. Any other
                    // ApiException code, and any non-API error, falls through to the
                    // RuntimeException below with the message built here.
                    if ((e.statusCode == GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE) ||
                        (e.statusCode == CommonStatusCodes.ERROR)
                    ) {
                        throw JGOGeofencingDisabledException(userError, e)
                    } else if (e.statusCode == GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES) {
                        throw JGOGeofenceLimitExceededException(userError, e)
                    }
                } else {
                    userError = "Couldn't add fences: ${e.message}"
                }

                throw RuntimeException(userError, e)
            }
        }
    }

    private fun createPendingIntent(): PendingIntent {
        val intent = Intent(
            appContext,
            JGOFenceTransitionsBroadcastReceiver::class.java,
        ).apply {
            action =
                "com.calreren.sdk.location.fences.action.PROCESS_UPDATES"
        }

        // Request code 0, the fixed action and the receiver class make every call produce a
        // matching PendingIntent, which removeAll depends on. FLAG_UPDATE_CURRENT keeps the
        // existing PendingIntent and updates its extras.
        return PendingIntent.getBroadcast(
            appContext,
            0,
            intent,
            PendingIntentFlags.MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
    }

    suspend fun removeAll() {
        LocationServices.getGeofencingClient(appContext).apply {
            removeGeofences(createPendingIntent()).await()
        }
    }
}
