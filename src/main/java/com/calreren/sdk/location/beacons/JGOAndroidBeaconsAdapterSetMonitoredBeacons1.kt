/*
 * Shared object whose invoke returns the fixed text naming the region preparation step.
 */
package com.calreren.sdk.location.beacons

@Suppress("NOTHING_TO_INLINE")
internal object JGOAndroidBeaconsAdapterSetMonitoredBeacons1 : Function0<String> {
    override fun invoke() = "preparebeaconRegions()"
}
