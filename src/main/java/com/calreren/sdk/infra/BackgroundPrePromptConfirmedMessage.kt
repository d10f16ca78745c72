/*
 * Returns a fixed log message recording that the user confirmed the background location
 * pre-prompt.
 */
package com.calreren.sdk.infra

internal object BackgroundPrePromptConfirmedMessage : () -> String {
    override fun invoke() = "User confirmed background location pre-prompt"
}
