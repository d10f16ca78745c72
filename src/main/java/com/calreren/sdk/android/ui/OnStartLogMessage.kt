/*
 * Supplies the fixed onStart log text, built only when invoked.
 */
package com.calreren.sdk.android.ui

internal object OnStartLogMessage : () -> String {
    override fun invoke(): String {
        return "onStart()"
    }
}
