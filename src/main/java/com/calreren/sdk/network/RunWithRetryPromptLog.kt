/*
 * Function object that returns the fixed name runWithRetryPrompt() as a message.
 */
package com.calreren.sdk.network

internal object RunWithRetryPromptLog : () -> String {
    override fun invoke(): String {
        return "runWithRetryPrompt()"
    }
}
