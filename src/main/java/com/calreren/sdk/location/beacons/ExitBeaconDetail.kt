/*
 * Builds, only when invoked, a detail log line showing the exited beacon's string form.
 */
package com.calreren.sdk.location.beacons

import com.calreren.sdk.network.models.JGOBeacon

internal class ExitBeaconDetail(private val aBeacon: JGOBeacon) : () -> String {
    override fun invoke(): String {
        return "....aBeacon= $aBeacon"
    }
}
