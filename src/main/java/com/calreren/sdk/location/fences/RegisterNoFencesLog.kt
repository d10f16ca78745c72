/*
 * Supplies a fixed log message for when there are no fences to register.
 */
package com.calreren.sdk.location.fences

private object RegisterNoFencesLog : () -> String {
    override fun invoke() = "registerClosestGeofences(): No fences"
}
