/*
 * Formats a log line announcing an Eddystone scan of the given duration.
 */
package com.calreren.sdk.integration.oasis

import kotlin.time.Duration

internal class FindNearestActiveBeaconScanningLog(
    private val scanDuration: Duration,
) : () -> String {

    override fun invoke(): String = "Scanning EddyStone beacons for $scanDuration..."
}
