/*
 * Returns a fixed log message announcing that foreground access is prompted for first.
 */
package com.calreren.sdk.infra

internal object ForegroundPromptMessage : () -> String {
    override fun invoke() = "Prompting for foreground access first"
}
