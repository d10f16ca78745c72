/*
 * Singleton message function logged just before the label box is updated.
 */
package com.calreren.sdk.actiondata

internal object UpdatingLabelBoxMessage : () -> String {
    override fun invoke(): String {
        return "Updating label box..."
    }
}
