package com.calreren.sdk.integration.oasis

import kotlinx.coroutines.CoroutineScope

/**
 * Feeds every Eddystone advertisement to ActiveBeaconCollector, which shares beaconsWithRssi.
 */
internal class FindNearestActiveBeaconScan(
    private val tasks: JGOOasisTasks,
    private val beaconsWithRssi: MutableMap<OasisBeacon, MutableList<Int>>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val advertisements = (tasks.scanner as AndroidBeaconScanner).scan(Eddystone.SERVICE_UUID)
        // Suspends until the advertisement flow completes.
        advertisements.collect(ActiveBeaconCollector(tasks, beaconsWithRssi))
    }
}
