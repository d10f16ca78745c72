/*
 * Builds a message with all text recognized in an image, formatted only when invoked.
 */
package com.calreren.sdk.android.ui

internal class ScannedResultMessage(
    private val result: com.google.mlkit.vision.text.Text
) : () -> String {
    override fun invoke(): String {
        return "Scanned: ${result.text}"
    }
}
