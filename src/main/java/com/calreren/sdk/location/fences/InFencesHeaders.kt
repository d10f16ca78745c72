/*
 * Supplies a single request header whose value is the comma-joined ids of the fences the device is
 * currently inside.
 */
package com.calreren.sdk.location.fences

private class InFencesHeaders(private val geofences: JGOGeofences) : () -> Map<String, String> {
    override fun invoke(): Map<String, String> {
        val inFencesJoined = geofences.insideFenceIds.joinToString(",")
        return mapOf("x-calreren-in-fences" to inFencesJoined)
    }
}
