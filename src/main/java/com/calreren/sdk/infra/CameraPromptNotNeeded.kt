/*
 * Returns a fixed log message saying this Android version needs no camera prompt.
 */
package com.calreren.sdk.infra

internal object CameraPromptNotNeeded : () -> String {
    override fun invoke() = "No camera prompt needed for this Android version"
}
