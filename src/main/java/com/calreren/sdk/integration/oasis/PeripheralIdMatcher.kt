package com.calreren.sdk.integration.oasis

/**
 * Predicate that is true only when the advertiser's identifier string equals peripheralId.
 */
internal class PeripheralIdMatcher(
    private val peripheralId: String,
) : suspend (Beacon) -> Boolean {

    override suspend fun invoke(advertisement: Beacon): Boolean {
        // Any non-AndroidBeacon input throws ClassCastException.
        val beacon = advertisement as AndroidBeacon
        // Compares the advertising peripheral's identifier with the expected one
        return ua.l_2.C(beacon.advertisement.identifier, peripheralId)
    }
}
