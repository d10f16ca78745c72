/*
 * Builds, when invoked, a text announcing a newly downloaded beacon config, shown by its toString.
 */
package com.calreren.sdk.location.beacons

import com.calreren.sdk.network.models.JGOBeaconConfig

@Suppress("NOTHING_TO_INLINE")
internal class JGOBeaconConfigRepositoryParseBeacon2(val beacon: JGOBeaconConfig) : Function0<String> {
    override fun invoke() = "New Beacon Downloaded: $beacon"
}
