package com.calreren.sdk.integration.oasis

import com.calreren.sdk.infra.debug
import com.calreren.sdk.infra.verbose
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects FindNearestActiveBeaconScan's advertisements into beaconsWithRssi (each active Oasis
 * beacon's RSSI readings). Which Oasis beacon an Eddystone UID frame names is read by
 * OasisBeacon.Companion, in the SDK's own layout (Oasis's is not given); unrecognised, unverified
 * and idle beacons are skipped.
 */
internal class ActiveBeaconCollector(
    private val tasks: JGOOasisTasks,
    private val beaconsWithRssi: MutableMap<OasisBeacon, MutableList<Int>>,
) : FlowCollector<Beacon> {
    override suspend fun emit(value: Beacon) {
        val logger = tasks.logger
        logger.verbose("JGOOasisMobileConnect", message = FoundAdvertisementLog(value))
        val serviceData = value.advertisement.serviceData(Eddystone.SERVICE_UUID)
        if (serviceData == null) {
            logger.verbose("JGOOasisMobileConnect", message = NoEddystoneServiceDataLog)
            return
        }
        val frame = Eddystone.parseUid(serviceData)
        if (frame == null) {
            logger.verbose("JGOOasisMobileConnect", message = UnparseableEddystoneBeaconLog)
            return
        }
        logger.verbose("JGOOasisMobileConnect", message = FoundEddystoneBeaconLog(frame))
        val beacon = OasisBeacon.Companion.fromEddystone(frame, value.advertisement.identifier)
        when {
            beacon == null -> logger.debug("JGOOasisMobileConnect", message = NotRecognizedBeaconLog)
            !beacon.verified -> logger.debug("JGOOasisMobileConnect", message = VerificationFailedBeaconLog)
            beacon.idle -> logger.debug("JGOOasisMobileConnect", message = IdleBeaconLog)
            else -> beaconsWithRssi.getOrPut(beacon) { mutableListOf() }.add(value.advertisement.rssi)
        }
    }
}
