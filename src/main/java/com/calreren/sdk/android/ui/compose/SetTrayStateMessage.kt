/*
 * Supplies a message naming setTrayState with the open flag, formatted only when invoked.
 */
package com.calreren.sdk.android.ui.compose

internal class SetTrayStateMessage(
    private val open: Boolean
) : () -> String {
    override fun invoke(): String =
        "setTrayState($open)"
}
