/*
 * Supplies the log text for skipping a beacon enter already inside.
 */
package com.calreren.sdk.location.beacons

internal object AlreadyInsideNoTrigger: ()->String {
    override fun invoke(): String {
        return "......currently already INSIDE > no need to trigger beacon_enter"
    }
}
