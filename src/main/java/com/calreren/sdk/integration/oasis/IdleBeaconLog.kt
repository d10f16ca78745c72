/*
 * Returns fixed log text for skipping a beacon reported as idle.
 */
package com.calreren.sdk.integration.oasis

internal data object IdleBeaconLog : () -> String {

    override fun invoke(): String = "Beacon is idle, ignoring."
}
