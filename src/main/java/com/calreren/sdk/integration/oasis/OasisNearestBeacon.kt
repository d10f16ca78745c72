package com.calreren.sdk.integration.oasis

import com.calreren.sdk.infra.debug
import com.calreren.sdk.infra.error
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The nearest active Oasis beacon (the connection spec's name): scans for OASIS_SCAN_DURATION
 * while FindNearestActiveBeaconScan gathers each beacon's RSSI readings, then takes the beacon
 * with the strongest average RSSI if it reaches OASIS_CONNECT_THRESHOLD (-70 by default). Null
 * when no beacon was found or the strongest is below the threshold.
 */
internal suspend fun JGOOasisTasks.findNearestActiveBeacon(): OasisBeacon? {
    val beaconsWithRssi = mutableMapOf<OasisBeacon, MutableList<Int>>()
    val duration = globals.getPlatformValue("OASIS_SCAN_DURATION")?.toDoubleOrNull()
        ?.toDuration(DurationUnit.SECONDS)
        ?: JGOOasisTasks.defaultScanDuration
    val connectThreshold = globals.getPlatformValue("OASIS_CONNECT_THRESHOLD")?.toIntOrNull() ?: -70
    logger.debug("JGOOasisMobileConnect", message = FindNearestActiveBeaconScanningLog(duration))
    // The scan ends at the timeout; the readings gathered until then are ranked, also after a
    // failing scan.
    try {
        withTimeoutOrNull(duration) {
            FindNearestActiveBeaconScan(this@findNearestActiveBeacon, beaconsWithRssi)(this)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        logger.error("JGOOasisMobileConnect", e, message = ScanErrorLog)
    }
    logger.debug("JGOOasisMobileConnect", message = ScanDoneLog(beaconsWithRssi))
    val strongest = beaconsWithRssi.mapValues { it.value.average().toInt() }.maxByOrNull { it.value }
        ?: return null
    if (strongest.value < connectThreshold) {
        logger.debug("JGOOasisMobileConnect", message = StrongestRssiBelowThresholdLog(strongest, connectThreshold))
        return null
    }
    return strongest.key
}
