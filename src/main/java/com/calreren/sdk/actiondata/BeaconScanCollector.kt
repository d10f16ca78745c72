/*
 * Starts a beacon scan filtered to the Eddystone service UUID and passes a BeaconMatchPredicate,
 * built from the configured namespace and instance bytes, to i, returning whatever i yields.
 */
package com.calreren.sdk.actiondata

import com.calreren.sdk.integration.oasis.Eddystone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.i

internal class BeaconScanCollector(
    private val context: ActionContext,
    private val beaconNamespaceBytes: ByteArray,
    private val beaconInstanceIdBytes: ByteArray,
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? =
        (context.beaconScanner).scan(Eddystone.SERVICE_UUID)
            .i(BeaconMatchPredicate(
                context,
                beaconNamespaceBytes,
                beaconInstanceIdBytes,
            )::invoke)
}
