/*
 * Sends a beacon enter or exit event through the network queue and records the result. Success
 * produces a debug line, a verbose line with the response text and a BEACON_TRIGGER report. A
 * JGONetworkError is only logged, so it never reaches the caller.
 */
package com.calreren.sdk.location.beacons

import com.calreren.sdk.infra.AppLogger
import com.calreren.sdk.network.JGONetworkError
import com.calreren.sdk.report.JGOReportEventType

internal suspend fun BeaconTrigger.sendBeaconTrigger(
    beaconId: Int,
    isBeaconEnter: Boolean,
) {
    try {
        val response: String = networkQueue.sendBeaconEvent(beaconId, isBeaconEnter).toString()
        logger.debug("JGOBeaconTrigger", null, BeaconTriggerSuccessLog(beaconId, isBeaconEnter))

        AppLogger.verbose(logger, "JGOBeaconTrigger", ResponseLog(response))

        //Success for sending Trigger to end point
        report.logInfo(
            JGOReportEventType.BEACON_TRIGGER,
            "trigger successful for $beaconId"
        )
    } catch (ignore: JGONetworkError) {
        logger.error("JGOBeaconTrigger", null, BeaconTriggerFailedLog(beaconId, isBeaconEnter))
    }
}
