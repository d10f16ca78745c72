/*
 * Builds, when invoked, a text reporting whether there are new regions to monitor, from the flag
 * given at construction.
 */
package com.calreren.sdk.location.beacons

@Suppress("NOTHING_TO_INLINE")
internal class JGOAndroidBeaconsAdapterSetMonitoredBeacons5(
    val thereAreNewRegionsToMonitor: Boolean
) : Function0<String> {
    override fun invoke() = ".....thereAreNewRegionsToMonitor= $thereAreNewRegionsToMonitor"
}
