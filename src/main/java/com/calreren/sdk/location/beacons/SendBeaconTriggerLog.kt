/*
 * Holds a beacon id and enter flag and builds the call-trace log text only when invoked.
 */
package com.calreren.sdk.location.beacons

internal class SendBeaconTriggerLog(
    private val beaconId: Int,
    private val isBeaconEnter: Boolean,
) : () -> String {
    override fun invoke(): String {
        return "sendBeaconTrigger(beaconId= $beaconId, enter=$isBeaconEnter)"
    }
}
