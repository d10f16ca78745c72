/*
 * Singleton message function reporting that the target box is null.
 */
package com.calreren.sdk.actiondata

internal object TargetBoxNullMessage : () -> String {
    override fun invoke(): String {
        return "Target box is null"
    }
}
