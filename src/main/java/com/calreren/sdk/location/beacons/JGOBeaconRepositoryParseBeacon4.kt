/*
 * Builds, when invoked, a text reporting that a beacon with the same major and minor already
 * exists, listing its major, minor and UUID separated by slashes.
 */
package com.calreren.sdk.location.beacons

import com.calreren.sdk.network.models.JGOBeacon

@Suppress("NOTHING_TO_INLINE")
internal class JGOBeaconRepositoryParseBeacon4(val fetchedData: JGOBeacon) : Function0<String> {
    override fun invoke() =
        ".....Beacon with same major/minor already exists - " +
            "${fetchedData.major}/${fetchedData.minor}/${fetchedData.uuid}"
}
