/*
 * Builds a runWithRetryPrompt() message from the held throwable's string form, which is its class
 * name and message.
 */
package com.calreren.sdk.network

internal class RunWithRetryPromptErrorLog(
    private val e: Throwable,
) : () -> String {
    override fun invoke(): String {
        return "runWithRetryPrompt(): $e"
    }
}
