/*
 * Supplies a fixed log message for when registration needs background location permission.
 */
package com.calreren.sdk.location.fences

private object RegisterNoBackgroundPermissionLog : () -> String {
    override fun invoke() = "registerClosestGeofences(): Background location permission required"
}
