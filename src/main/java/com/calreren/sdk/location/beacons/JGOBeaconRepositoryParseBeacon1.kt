/*
 * Shared object whose invoke returns the fixed text naming the beacon parsing step.
 */
package com.calreren.sdk.location.beacons

@Suppress("NOTHING_TO_INLINE")
internal object JGOBeaconRepositoryParseBeacon1 : Function0<String> {
    override fun invoke() = "parseBeacons()"
}
