/*
 * Builds a message naming the matched substring, formatted only when invoked.
 */
package com.calreren.sdk.android.ui

internal class MatchedTextMessage(
    private val match: MatchResult
) : () -> String {
    override fun invoke(): String {
        return "Matched: ${match.value}"
    }
}
