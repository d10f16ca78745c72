/*
 * Function object returning the message logged once the location settings are satisfied.
 */
package com.calreren.sdk.infra

internal object LocationSettingsSatisfiedLog : () -> String {
    override fun invoke(): String = "awaitHighAccuracyLocationEnabled(): Location settings satisfied"
}
