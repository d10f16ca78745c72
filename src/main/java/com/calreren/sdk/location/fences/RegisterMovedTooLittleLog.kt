/*
 * Formats a log line giving the miles traveled, too few to register the fences again.
 */
package com.calreren.sdk.location.fences

private class RegisterMovedTooLittleLog(
    private val milesTraveled: Double
) : () -> String {
    override fun invoke() = "registerClosestGeofences(): Haven't moved far enough to re-register ($milesTraveled miles)"
}
