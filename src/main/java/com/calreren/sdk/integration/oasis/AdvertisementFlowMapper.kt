/*
 * Wraps each advertisement from the scan, together with the converter, into a BeaconScanResultData
 * and passes it straight on to the downstream beacon-result collector, one result per
 * advertisement.
 */
package com.calreren.sdk.integration.oasis

import com.juul.kable.Advertisement
import kotlinx.coroutines.flow.FlowCollector

class AdvertisementFlowMapper(
    private val downstream: FlowCollector<BeaconScanResult>,
    private val converter: BeaconUpdateSource
) : FlowCollector<Advertisement> {
    override suspend fun emit(value: Advertisement) {
        downstream.emit(
            BeaconScanResultData(
                advertisement = value,
                source = converter
            )
        )
    }

}
