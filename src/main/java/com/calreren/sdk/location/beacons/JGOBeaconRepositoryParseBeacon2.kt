/*
 * Builds, when invoked, a text listing all fetched beacons through the list's toString.
 */
package com.calreren.sdk.location.beacons

import com.calreren.sdk.network.models.JGOBeacon

@Suppress("NOTHING_TO_INLINE")
internal class JGOBeaconRepositoryParseBeacon2(val fetchedBeacons: List<JGOBeacon>) : Function0<String> {
    override fun invoke() = "...fetchedBeacons= $fetchedBeacons"
}
