/*
 * Returns a fixed log message saying this Android version needs no location prompt.
 */
package com.calreren.sdk.infra

internal object LocationPromptNotNeeded : () -> String {
    override fun invoke() = "No location prompt needed for this Android version"
}
