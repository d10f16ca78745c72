/*
 * Function object returning the message logged when high-accuracy location is already enabled.
 */
package com.calreren.sdk.infra

internal object LocationAlreadyEnabledLog : () -> String {
    override fun invoke(): String = "awaitHighAccuracyLocationEnabled(): Already enabled"
}
