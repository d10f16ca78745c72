/*
 * Produces log text with the boolean result of a beacon scan report.
 */
package com.calreren.sdk.actiondata

internal class BeaconReportedMessage(private val reported: Boolean) : () -> String by {
    "Beacon scan reported: $reported"
}
