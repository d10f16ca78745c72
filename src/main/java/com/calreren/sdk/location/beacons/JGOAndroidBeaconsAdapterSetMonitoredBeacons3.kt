/*
 * Builds, when invoked, a text listing every region to be monitored, using the list's own
 * toString.
 */
package com.calreren.sdk.location.beacons

import org.altbeacon.beacon.Region

@Suppress("NOTHING_TO_INLINE")
internal class JGOAndroidBeaconsAdapterSetMonitoredBeacons3(
    val allRegionsToBeMonitored: List<Region>
) : Function0<String> {
    override fun invoke() = "....beaconRegionMonitors= $allRegionsToBeMonitored"
}
