/*
 * Supplies the fixed onStop log text, built only when invoked.
 */
package com.calreren.sdk.android.ui

internal object OnStopLogMessage : () -> String {
    override fun invoke(): String {
        return "onStop()"
    }
}
