/*
 * Holds a beacon id and enter flag and builds the success log text only when invoked.
 */
package com.calreren.sdk.location.beacons

internal class BeaconTriggerSuccessLog(
    private val beaconId: Int,
    private val isBeaconEnter: Boolean,
) : () -> String {
    override fun invoke(): String {
        return "BeaconTrigger(beaconId= $beaconId, enter=$isBeaconEnter) SUCCESS"
    }
}
