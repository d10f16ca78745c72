/*
 * Function object returning the message logged when the user chooses to view location settings.
 */
package com.calreren.sdk.infra

internal object ViewLocationSettingsChosenLog : () -> String {
    override fun invoke(): String = "awaitHighAccuracyLocationEnabled(): User chose view location settings"
}
