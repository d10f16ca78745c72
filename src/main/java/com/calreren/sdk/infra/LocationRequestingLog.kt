/*
 * Function object returning the message logged when high-accuracy location is off and is being
 * requested.
 */
package com.calreren.sdk.infra

internal object LocationRequestingLog : () -> String {
    override fun invoke(): String = "awaitHighAccuracyLocationEnabled(): Not enabled, requesting..."
}
