/*
 * Formats a log line giving the strongest beacon's average RSSI and the connect threshold it fell
 * below.
 */
package com.calreren.sdk.integration.oasis

internal class StrongestRssiBelowThresholdLog(
    private val strongest: Map.Entry<OasisBeacon, Int>,
    private val connectThreshold: Int,
) : () -> String {

    override fun invoke(): String = "Strongest average RSSI was ${strongest.value}, must be >= $connectThreshold, ignoring."
}
