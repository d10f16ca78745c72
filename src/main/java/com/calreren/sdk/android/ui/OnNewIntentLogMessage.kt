/*
 * Builds the onNewIntent log line lazily, including the received intent's string form.
 */
package com.calreren.sdk.android.ui

import android.content.Intent

internal class OnNewIntentLogMessage(
    private val intent: Intent
) : () -> String {
    override fun invoke(): String {
        return "onNewIntent(): $intent"
    }
}
