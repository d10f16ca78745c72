/*
 * Builds, when invoked, a text announcing a new beacon, identified by its major, minor and UUID
 * joined by slashes.
 */
package com.calreren.sdk.location.beacons

import com.calreren.sdk.network.models.JGOBeacon

@Suppress("NOTHING_TO_INLINE")
internal class JGOBeaconRepositoryParseBeacon3(val fetchedData: JGOBeacon) : Function0<String> {
    override fun invoke() =
        ".....NEW Beacon: ${fetchedData.major}/${fetchedData.minor}/${fetchedData.uuid}"
}
