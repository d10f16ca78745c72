/*
 * Supplies the fixed error text as a message function called on demand.
 */
package com.calreren.sdk.android.ui

internal object ErrorProcessingMessage : () -> String {
    override fun invoke(): String {
        return "Error processing image"
    }
}
