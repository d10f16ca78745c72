/*
 * Returns a fixed log message recording that foreground access was denied.
 */
package com.calreren.sdk.infra

internal object ForegroundDeniedMessage : () -> String {
    override fun invoke() = "Foreground access denied"
}
