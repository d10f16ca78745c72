/*
 * Supplies the fixed log text "init", built only when invoked.
 */
package com.calreren.sdk.android.ui

internal object ComponentInitMessage : () -> String {
    override fun invoke(): String {
        return "init"
    }
}
