package com.calreren.sdk.location.fences

import com.calreren.sdk.ui.tasks.TaskExecutor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** The Kotlin files' name for GeofenceManager. */
typealias JGOGeofences = GeofenceManager

/** Geofencing is off on the device (GEOFENCE_NOT_AVAILABLE or a generic error). */
class JGOGeofencingDisabledException(message: String, cause: Throwable? = null) : Exception(message, cause)

/** The OS refused the fences because too many are registered. */
class JGOGeofenceLimitExceededException(message: String, cause: Throwable? = null) : Exception(message, cause)

/**
 * Runs the registration that GeofenceManager.registerClosestGeofences decided on, on its executor:
 * registers the closest fences and unregisters the rest.
 */
fun launchRegisterClosestFences(
    geofences: JGOGeofences,
    closestFences: List<JGOFence>,
    remainingFences: List<JGOFence>,
): Job {
    val task: suspend CoroutineScope.() -> Unit = {
        geofences.registerClosestFences(closestFences, remainingFences)
    }
    @Suppress("UNCHECKED_CAST")
    return TaskExecutor.launch(geofences.executor, task as Function2<Any?, Any?, Any?>)
}
