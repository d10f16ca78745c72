/*
 * Supplies the log text for skipping a beacon exit already outside.
 */
package com.calreren.sdk.location.beacons

internal object AlreadyOutsideNoTrigger : () -> String {
    override fun invoke(): String {
        return "......currently already OUTSIDE > no need to trigger beacon_exit"
    }
}
