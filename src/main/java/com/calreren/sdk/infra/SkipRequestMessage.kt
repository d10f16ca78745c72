/*
 * Returns a fixed log message saying a request is skipped because the foreground activity is null.
 */
package com.calreren.sdk.infra

internal object SkipRequestMessage : () -> String {
    override fun invoke() = "Foreground activity is null, skipping request"
}
