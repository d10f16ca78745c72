package com.calreren.sdk.integration.oasis

import com.juul.kable.a_2
import kotlinx.coroutines.flow.FlowCollector

class AdvertisementFlowMapper(
    private val downstream: FlowCollector<BeaconScanResult>,
    private val converter: BeaconUpdateSource
) : FlowCollector<a_2> {
    /**
     * Every incoming advertisement yields exactly one downstream emission, tagged with this
     * mapper's converter.
     */
    override suspend fun emit(value: a_2) {
        downstream.emit(
            BeaconScanResultData(
                advertisement = value,
                source = converter
            )
        )
    }

}
