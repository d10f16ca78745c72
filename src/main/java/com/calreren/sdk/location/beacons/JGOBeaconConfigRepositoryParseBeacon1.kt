/*
 * Builds, when invoked, a text giving the fetched config list's size, which reads as null when the
 * list itself is null.
 */
package com.calreren.sdk.location.beacons

import com.calreren.sdk.network.models.JGOBeaconConfig

@Suppress("NOTHING_TO_INLINE")
internal class JGOBeaconConfigRepositoryParseBeacon1(
    val fetchedBeacons: List<JGOBeaconConfig>?
) : Function0<String> {
    override fun invoke() = "parseBeacons(size=${fetchedBeacons?.size})"
}
