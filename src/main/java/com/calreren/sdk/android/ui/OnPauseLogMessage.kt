/*
 * Supplies the fixed onPause log text, built only when invoked.
 */
package com.calreren.sdk.android.ui

internal object OnPauseLogMessage : () -> String {
    override fun invoke(): String {
        return "onPause()"
    }
}
