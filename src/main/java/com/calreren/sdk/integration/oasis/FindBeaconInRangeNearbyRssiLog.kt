package com.calreren.sdk.integration.oasis

import com.juul.kable.m_2

internal class FindBeaconInRangeNearbyRssiLog(
    private val advertisement: Beacon,
) : () -> String {

    /**
     * Throws ClassCastException unless the beacon is an AndroidBeacon wrapping m_2.
     */
    override fun invoke(): String = "Beacon is nearby, RSSI: ${ ((advertisement as AndroidBeacon).advertisement as m_2).a.rssi }"
}
