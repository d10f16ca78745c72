package com.calreren.sdk.integration.oasis

internal class ScanDoneLog(
    private val beaconsWithRssi: Map<OasisBeacon, List<Int>>,
) : () -> String {

    /**
     * Counts map entries, meaning distinct beacons, not total RSSI samples.
     */
    override fun invoke(): String = "Done scanning, found ${beaconsWithRssi.size} active Oasis beacon(s)"
}
