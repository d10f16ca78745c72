/*
 * Supplies a message that setRoot has started for the given root, formatted on invoke.
 */
package com.calreren.sdk.android.ui.compose

import com.calreren.sdk.ui.SystemBarThemeProvider

internal class SetRootMessage(private val root: SystemBarThemeProvider) : () -> String {
    override fun invoke(): String = "setRoot($root) started..."
}
