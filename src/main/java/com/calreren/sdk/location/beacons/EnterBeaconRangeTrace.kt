/*
 * Supplies a fixed trace line marking a call to enterBeaconRange.
 */
package com.calreren.sdk.location.beacons

internal object EnterBeaconRangeTrace : () -> String {
    override fun invoke(): String {
        return "enterBeaconRange()"
    }
}
