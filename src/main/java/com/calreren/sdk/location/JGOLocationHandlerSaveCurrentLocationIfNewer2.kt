/*
 * Builds, when invoked, a text naming the fix being saved as current location.
 */
package com.calreren.sdk.location

@Suppress("NOTHING_TO_INLINE")
internal class JGOLocationHandlerSaveCurrentLocationIfNewer2(val fix: LocationFix) : Function0<String> {
    override fun invoke() = "saveCurrentLocation($fix)"
}
