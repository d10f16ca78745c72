/*
 * Function object returning the message logged when a location settings change is unavailable.
 */
package com.calreren.sdk.infra

internal object LocationSettingsUnavailableLog : () -> String {
    override fun invoke(): String  = "awaitHighAccuracyLocationEnabled(): Settings change unavailable"
}
