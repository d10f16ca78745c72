/*
 * Builds, when invoked, a text reporting that a stored beacon config was replaced by this one.
 */
package com.calreren.sdk.location.beacons

import com.calreren.sdk.network.models.JGOBeaconConfig

@Suppress("NOTHING_TO_INLINE")
internal class JGOBeaconConfigRepositoryParseBeacon3(val beacon: JGOBeaconConfig) : Function0<String> {
    override fun invoke() = "Beacon Updated: $beacon"
}
