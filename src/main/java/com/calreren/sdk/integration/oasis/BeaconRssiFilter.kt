package com.calreren.sdk.integration.oasis

import kotlinx.coroutines.flow.FlowCollector

// Passes on only beacons whose signal is stronger than the threshold.
internal class BeaconRssiFilter(private val downstream: FlowCollector<Beacon>, private val rssiThreshold: Int) : FlowCollector<Beacon> {
    /**
     * Strictly greater: with threshold -70, -65 passes but -70 is dropped. Every value must be an
     * AdvertisedBeacon or the cast throws.
     */
    override suspend fun emit(value: Beacon) {
        if ((value as AdvertisedBeacon).value.rssi > rssiThreshold) {
            downstream.emit(value)
        }
    }
}
