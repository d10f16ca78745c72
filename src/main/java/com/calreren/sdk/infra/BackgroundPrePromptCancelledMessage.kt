/*
 * Returns a fixed log message recording that the user cancelled the background location
 * pre-prompt.
 */
package com.calreren.sdk.infra

internal object BackgroundPrePromptCancelledMessage : () -> String {
    override fun invoke() = "User cancelled background location pre-prompt"
}
