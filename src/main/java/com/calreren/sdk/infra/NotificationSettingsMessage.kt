/*
 * Returns a fixed log message saying notifications seem disabled and the user should go to
 * settings.
 */
package com.calreren.sdk.infra

internal object NotificationSettingsMessage : () -> String {
    override fun invoke() = "Notifications appear to be disabled, take user to settings"
}
