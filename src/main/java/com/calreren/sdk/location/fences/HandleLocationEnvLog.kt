/*
 * Builds a log line, only when invoked, that shows the in-fences monitor's environment variable
 * value.
 */
package com.calreren.sdk.location.fences

private class HandleLocationEnvLog(private val geofences: JGOGeofences) : () -> String {
    override fun invoke(): String {
        return "envVarInFences: " + geofences.inFencesMonitor.envVarValue()
    }
}
