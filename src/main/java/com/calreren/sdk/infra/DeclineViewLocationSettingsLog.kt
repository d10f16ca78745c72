/*
 * Function object returning the message logged when the user declines to view location settings.
 */
package com.calreren.sdk.infra

internal object DeclineViewLocationSettingsLog : () -> String {
    override fun invoke(): String = "awaitHighAccuracyLocationEnabled(): User chose not to view location settings"
}
