/*
 * Decides whether one scanned beacon carries an Eddystone UID frame whose namespace and instance
 * bytes equal the configured pair, logging parse failures instead of throwing.
 */
package com.calreren.sdk.actiondata

import com.calreren.sdk.integration.oasis.Beacon
import com.calreren.sdk.integration.oasis.Eddystone

internal class BeaconMatchPredicate(
    private val context: ActionContext,
    private val beaconNamespaceBytes: ByteArray,
    private val beaconInstanceIdBytes: ByteArray,
) {
    suspend operator fun invoke(beacon: Beacon): Boolean {
        val eddyData = beacon.advertisement.serviceData(Eddystone.SERVICE_UUID)
        // A beacon without Eddystone service data, or whose frame throws a RuntimeException while
        // parsing, leaves frame null, and null never equals the non-null configured bytes, so it
        // is rejected.
        val frame = eddyData?.let {
            try {
                Eddystone.parseUid(it)
            } catch (e: RuntimeException) {
                context.logger.error("ADScanForBeacon", e, UnparseableBeaconMessage)
                null
            }
        }
        // Matches only when both namespace and instance id equal the configured bytes
        return frame?.namespace.contentEquals(beaconNamespaceBytes) &&
            frame?.instance.contentEquals(beaconInstanceIdBytes)
    }
}
