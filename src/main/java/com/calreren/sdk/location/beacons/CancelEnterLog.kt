/*
 * Builds, only when invoked, a log line naming a delayed request's enter flag and the beacon's
 * string form.
 */
package com.calreren.sdk.location.beacons

import com.calreren.sdk.network.models.JGOBeacon

internal class CancelEnterLog(
    private val request: RequestAfterDelay,
    private val beacon: JGOBeacon,
) : () -> String {
    override fun invoke(): String {
        return "Cancel enter=${request.enter} on beacon $beacon"
    }
}
