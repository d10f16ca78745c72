/*
 * Returns a fixed log message announcing a pre-prompt before background location is requested.
 */
package com.calreren.sdk.infra

internal object BackgroundPrePromptShowingMessage : () -> String {
    override fun invoke() = "Showing pre-prompt before requesting background location"
}
