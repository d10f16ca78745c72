/*
 * Formats one log line with an advertisement's name, RSSI and service UUIDs, all read from the
 * Android advertisement inside the beacon.
 */
package com.calreren.sdk.integration.oasis

internal class FoundAdvertisementLog(
    private val advertisement: Beacon,
) : () -> String {

    override fun invoke(): String {
        // Without an advertised name, deviceName prints as "null".
        val deviceName = (advertisement as AndroidBeacon).advertisement.name
        // Each cast throws ClassCastException unless the beacon is an AndroidBeacon.
        val rssi = (advertisement as AndroidBeacon).advertisement.rssi
        val serviceUuids = (advertisement as AndroidBeacon).advertisement.uuids
            ?: emptyList()
        return "Found Advertisement: $deviceName, rssi:$rssi, $serviceUuids"
    }
}
