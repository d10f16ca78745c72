/*
 * Builds the activityOnCreate log line lazily, showing the delegate's string form.
 */
package com.calreren.sdk.android.ui

internal class MainActivityDelegateLogMessage(
    private val delegate: MainActivityDelegate
): () -> String {
    override fun invoke(): String {
        return "activityOnCreate() > $delegate"
    }
}
