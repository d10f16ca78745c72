/*
 * Reacts to permission changes, and only to changes for LOCATION. ALWAYS access registers the
 * closest geofences again. Any other level handles location loss while holding the geofences lock:
 * it clears lastLocation, schedules removal of all registrations, reports an exit with reason
 * location_disabled for every fence whose status is INSIDE, and emits a change. The downloaded
 * fences are then removed after the lock is released.
 */
package com.calreren.sdk.location.fences

import com.calreren.sdk.ui.tasks.launch
import com.calreren.sdk.infra.JGOAccessLevel
import com.calreren.sdk.infra.JGOAppPermission
import com.calreren.sdk.infra.warn
import com.calreren.sdk.ui.tasks.TaskExecutor

private class PermissionChangeHandler(private val geofences: JGOGeofences) :
    (Pair<JGOAppPermission, JGOAccessLevel>) -> Unit {
    override fun invoke(permissionLevel: Pair<JGOAppPermission, JGOAccessLevel>) {
        val (permission, level) = permissionLevel

        if (permission == JGOAppPermission.LOCATION) {
            when (level) {
                JGOAccessLevel.ALWAYS -> {
                    geofences.registerClosestGeofences()
                }

                else -> {
                    // Locks on the geofences object, so the location reset, the status changes and
                    // the exit events happen together for any code that takes the same lock.
                    synchronized(geofences) {
                        geofences.logger.warn("JGOGeofences") { "handleLocationDisabled()" }
                        geofences.lastLocation = null
                        // The removal runs later on the executor, so it can finish after the exit
                        // events below have been dispatched.
                        geofences.executor.launch {
                            geofences.fenceSource.removeAll()
                        }
                        val params = HashMap<String, String>()
                        params["reason"] = "location_disabled"
                        // Every fence the user was inside is reported as exited
                        for (fence in geofences.fencesById.values) {
                            if (fence.status == JGOFence.FENCE_STATUS_INSIDE) {
                                // The status is reset before the exit is dispatched, so the fence
                                // no longer reads as INSIDE when the event is handled.
                                fence.status = JGOFence.FENCE_STATUS_UNKNOWN
                                geofences.eventDispatcher.exitFence(
                                    fence,
                                    "fence_id=${fence.fenceId} ; event=fence_exit",
                                    params
                                )
                            }
                        }
                        geofences.changeNotifier.emit(Unit)
                    }
                    // Runs after the lock is released, once the exits have been reported.
                    geofences.removeDownloadedFences()
                }
            }
        }
    }
}
