package com.calreren.sdk.integration.oasis

import com.juul.kable.m_2

internal class FoundAdvertisementLog(
    private val advertisement: Beacon,
) : () -> String {

    override fun invoke(): String {
        // If the scan record is missing, deviceName prints as "null".
        val deviceName = ((advertisement as AndroidBeacon).advertisement as m_2).a.scanRecord?.deviceName
        val rssi = ((advertisement as AndroidBeacon).advertisement as m_2).a.rssi
        // An absent scan record or UUID list is logged as an empty list.
        val serviceUuids = ((advertisement as AndroidBeacon).advertisement as m_2).a.scanRecord?.serviceUuids?.map { it.uuid }
            ?: emptyList()
        return "Found Advertisement: $deviceName, rssi:$rssi, $serviceUuids"
    }
}
