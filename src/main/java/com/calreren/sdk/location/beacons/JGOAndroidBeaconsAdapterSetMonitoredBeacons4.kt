/*
 * Builds, when invoked, a text listing the currently monitored regions; the collection is read
 * only when the text is built, so it shows the contents at that moment.
 */
package com.calreren.sdk.location.beacons

import org.altbeacon.beacon.Region

@Suppress("NOTHING_TO_INLINE")
internal class JGOAndroidBeaconsAdapterSetMonitoredBeacons4(
    val currentlyMonitoredRegions: Collection<Region>
) : Function0<String> {
    override fun invoke() = ".....currentlyMonitoredRegions= $currentlyMonitoredRegions"
}
