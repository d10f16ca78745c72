/*
 * Builds, only when invoked, a message giving how many labels the options hold.
 */
package com.calreren.sdk.actiondata

internal class DisplayingChoicesMessage(private val data: ListPickerOptions) : () -> String {
    override fun invoke() = "Displaying ${data.labels.size} choice(s)"
}
