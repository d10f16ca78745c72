/*
 * Formats a log line giving the seconds elapsed, too few to register the fences again.
 */
package com.calreren.sdk.location.fences

private class RegisterTooSoonLog(
    private val secondsElapsed: Long
) : () -> String {
    override fun invoke() = "registerClosestGeofences(): Haven't waited long enough to re-register ($secondsElapsed seconds)"
}
