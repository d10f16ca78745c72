/*
 * Builds, only when invoked, a detail log line showing the entered beacon's string form.
 */
package com.calreren.sdk.location.beacons

import com.calreren.sdk.network.models.JGOBeacon

internal class EnterBeaconDetail(private val aBeacon: JGOBeacon) : () -> String {
    override fun invoke(): String {
        return "....aBeacon= $aBeacon"
    }
}
