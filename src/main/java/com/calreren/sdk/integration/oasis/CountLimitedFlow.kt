/*
 * Limits how much of a source flow reaches the collector, choosing the strategy by mode: mode 0
 * routes items through BeaconRssiFilter, which receives the limit, and any other mode counts items
 * directly.
 */
package com.calreren.sdk.integration.oasis

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.take
import kotlin.jvm.internal.Ref

internal class CountLimitedFlow<T>(
    private val source: Flow<T>,
    private val limit: Int,
    private val mode: Int,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // The mode picks which collector wraps the downstream one.
        when (mode) {
            // This branch treats the collector as a Beacon collector, so it relies on T being
            // Beacon.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                source.collect(BeaconRssiFilter(collector as FlowCollector<Beacon>, limit) as FlowCollector<T>)
            }
            else -> {
                // With limit 3, at most the first three items are emitted and the source is then
                // cancelled; take rejects a limit of zero or below with IllegalArgumentException.
                source.take(limit).collect(collector)
            }
        }
    }
}
