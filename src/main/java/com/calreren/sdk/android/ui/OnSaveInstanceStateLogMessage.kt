/*
 * Supplies the fixed onSaveInstanceState log text, built only on invocation.
 */
package com.calreren.sdk.android.ui

internal object OnSaveInstanceStateLogMessage : () -> String {
    override fun invoke(): String {
        return "onSaveInstanceState()"
    }
}
