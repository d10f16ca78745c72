/*
 * Returns fixed log text for when no beacon passes the in-range check.
 */
package com.calreren.sdk.integration.oasis

internal data object FindBeaconInRangeNotFoundLog : () -> String {

    override fun invoke(): String = "Beacon not found, or RSSI is too low"
}
