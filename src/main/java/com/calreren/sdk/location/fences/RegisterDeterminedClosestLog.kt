/*
 * Formats a log line, only when invoked, with how many closest fences were chosen out of the
 * sorted total and the location used, which may be null.
 */
package com.calreren.sdk.location.fences

import com.calreren.sdk.location.LocationFix

private class RegisterDeterminedClosestLog(
    private val closestFences: List<JGOFence>,
    private val sortedFences: List<JGOFence>,
    private val newLocation: LocationFix?
) : () -> String {
    override fun invoke() =
        "registerClosestGeofences(): Determined closest ${closestFences.size} of ${sortedFences.size} fences, location=$newLocation"
}
