/*
 * Singleton message function whose text says an empty choice list skips the dialog.
 */
package com.calreren.sdk.actiondata

internal object ZeroChoicesMessage : () -> String {
    override fun invoke(): String {
        return "Zero choices to display, skipping dialog"
    }
}
