/*
 * Supplies the fixed onDestroy log text, built only when invoked.
 */
package com.calreren.sdk.android.ui

internal object OnDestroyLogMessage : () -> String {
    override fun invoke(): String {
        return "onDestroy()"
    }
}
