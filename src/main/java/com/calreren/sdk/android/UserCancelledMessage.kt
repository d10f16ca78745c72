/*
 * Supplies the fixed log message used when the user cancels.
 */
package com.calreren.sdk.android

internal object UserCancelledMessage : Function0<String> {
    override fun invoke(): String {
        return "User cancelled"
    }
}
