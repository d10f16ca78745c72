/*
 * Returns a fixed log message noting that foreground access is granted and background access is
 * checked next.
 */
package com.calreren.sdk.infra

internal object BackgroundCheckMessage : () -> String {
    override fun invoke() = "Foreground access is granted, checking background access"
}
