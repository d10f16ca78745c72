/*
 * Builds a message stating whether high accuracy was on after the user returned from settings.
 */
package com.calreren.sdk.infra

internal class ObserveHighAccuracyEnabledLog(private val enabled: Boolean) : () -> String {
    override fun invoke(): String = "awaitHighAccuracyLocationEnabled(): User returned from settings with high accuracy = $enabled"
}
