/*
 * Supplies a fixed trace line marking a call to exitBeaconRange.
 */
package com.calreren.sdk.location.beacons

internal object ExitBeaconRangeTrace : () -> String {
    override fun invoke(): String {
        return "exitBeaconRange()"
    }
}
