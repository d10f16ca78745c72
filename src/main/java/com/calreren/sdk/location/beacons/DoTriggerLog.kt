/*
 * Holds an enter flag and a beacon, and builds the trigger log line only when invoked.
 */
package com.calreren.sdk.location.beacons

import com.calreren.sdk.network.models.JGOBeacon

internal class DoTriggerLog(
    private val enter: Boolean,
    private val beacon: JGOBeacon,
) : () -> String {
    override fun invoke(): String {
        return "doTrigger enter=$enter beacon=%$beacon"
    }
}
