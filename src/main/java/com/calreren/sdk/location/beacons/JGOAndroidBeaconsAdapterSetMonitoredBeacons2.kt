/*
 * Shared object whose invoke returns the fixed text naming the start of beacon monitoring.
 */
package com.calreren.sdk.location.beacons

@Suppress("NOTHING_TO_INLINE")
internal object JGOAndroidBeaconsAdapterSetMonitoredBeacons2 : Function0<String> {
    override fun invoke() = "startMonitoringBeacons()"
}
