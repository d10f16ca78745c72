/*
 * Returns a fixed log message recording that the user denied the notification permission request.
 */
package com.calreren.sdk.infra

internal object NotificationsDeniedMessage : () -> String {
    override fun invoke() = "User denied notification permission request"
}
