/*
 * Singleton message function logged just before the target box is updated.
 */
package com.calreren.sdk.actiondata

internal object UpdatingTargetBoxMessage : () -> String {
    override fun invoke(): String {
        return "Updating target box..."
    }
}
