/*
 * Builds, when invoked, a text reporting that a fetched beacon config equals the stored one.
 */
package com.calreren.sdk.location.beacons

import com.calreren.sdk.network.models.JGOBeaconConfig

@Suppress("NOTHING_TO_INLINE")
internal class JGOBeaconConfigRepositoryParseBeacon4(val beacon: JGOBeaconConfig) : Function0<String> {
    override fun invoke() = "Beacon Unchanged: $beacon"
}
