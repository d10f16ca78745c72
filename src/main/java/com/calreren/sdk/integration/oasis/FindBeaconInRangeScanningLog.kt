/*
 * Formats a log line naming the scan duration and the RSSI threshold used by the in-range scan.
 */
package com.calreren.sdk.integration.oasis

import kotlin.time.Duration

internal class FindBeaconInRangeScanningLog(
    private val scanDuration: Duration,
    private val disconnectThreshold: Int,
) : () -> String {

    override fun invoke(): String = "Scanning for $scanDuration for beacon with RSSI > $disconnectThreshold"
}
