/*
 * Returns a fixed log message saying the foreground activity is null, so the call returns early.
 */
package com.calreren.sdk.infra

internal object ForegroundActivityNullMessage : () -> String {
    override fun invoke() = "Foreground activity is null, returning immediately"
}
