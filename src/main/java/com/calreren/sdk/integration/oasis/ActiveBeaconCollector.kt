package com.calreren.sdk.integration.oasis

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects FindNearestActiveBeaconScan's advertisements into beaconsWithRssi (each Oasis beacon's
 * RSSI readings). Which Oasis beacon an Eddystone UID frame names (idle, passive, kiosk, property,
 * beacon id, verification) is Oasis's own layout, which is not in the tree, so reading a frame
 * throws until that layout is given; advertisements without a UID frame are skipped.
 */
internal class ActiveBeaconCollector(
    private val tasks: JGOOasisTasks,
    private val beaconsWithRssi: Map<OasisBeacon, Set<Int>>,
) : FlowCollector<Beacon> {
    override suspend fun emit(value: Beacon) {
        val frame = Eddystone.parseUid(value.advertisement.serviceData(Eddystone.SERVICE_UUID)) ?: return
        throw UnsupportedOperationException("The Oasis beacon layout of Eddystone UID frames is not given (${frame.instance.size}-byte instance)")
    }
}
