/*
 * Scans for Eddystone advertisements and wraps them in a threshold filter driven by the disconnect
 * RSSI threshold. It then passes the filtered flow and a matcher for the expected peripheral id to
 * an external flow function, and returns that function's result.
 */
package com.calreren.sdk.integration.oasis

import kotlinx.coroutines.CoroutineScope

internal class FindBeaconInRangeScan(
    private val tasks: JGOOasisTasks,
    private val disconnectThreshold: Int,
    private val peripheralId: String,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Throws ClassCastException if the scanner is not an AndroidBeaconScanner.
        val advertisements = (tasks.scanner as AndroidBeaconScanner).scan(Eddystone.SERVICE_UUID)
        val filtered = ThresholdFilterFlow(advertisements, disconnectThreshold, 0)
        return kotlinx.coroutines.flow.j_2.j(filtered, PeripheralIdMatcher(peripheralId))
    }
}
