package com.calreren.sdk.integration.oasis

internal class FindBeaconInRangeNearbyRssiLog(
    private val advertisement: Beacon,
) : () -> String {

    /**
     * Throws ClassCastException unless the beacon is an AndroidBeacon.
     */
    override fun invoke(): String = "Beacon is nearby, RSSI: ${ (advertisement as AndroidBeacon).advertisement.rssi }"
}
