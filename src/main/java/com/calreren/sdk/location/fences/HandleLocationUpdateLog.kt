/*
 * Formats a location-update log line with the entered, exited and inside fence ids, each joined
 * with commas. The string is built only when the lambda is invoked.
 */
package com.calreren.sdk.location.fences

import com.calreren.sdk.location.LocationFix

private class HandleLocationUpdateLog(
    private val location: LocationFix,
    private val entered: Set<Int>,
    private val exited: Set<Int>,
    private val inFences: List<Int>
) : () -> String {
    override fun invoke() =
        "handleLocationUpdate($location): entered=${entered.joinToString(",")}, exited=${exited.joinToString(",")}, inFences=${inFences.joinToString(",")}"
}
