/*
 * Builds, when invoked, the text explaining that a location fix was ignored because its timestamp
 * is not newer than the current one's.
 */
package com.calreren.sdk.location

@Suppress("NOTHING_TO_INLINE")
internal class JGOLocationHandlerSaveCurrentLocationIfNewer11(
    val fix: LocationFix,
    val lastLocation: LocationFix
) : Function0<String> {
    override fun invoke() = "ignoring location update at ${fix.timestamp} because it isn't " +
        "newer than current ${lastLocation.timestamp}"
}
