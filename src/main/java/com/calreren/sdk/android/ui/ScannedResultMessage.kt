package com.calreren.sdk.android.ui

/**
 * Defers building the text until the message is actually invoked.
 */
internal class ScannedResultMessage(
    private val result: f7.e_2
) : () -> String {
    override fun invoke(): String {
        return "Scanned: ${result.a}"
    }
}
