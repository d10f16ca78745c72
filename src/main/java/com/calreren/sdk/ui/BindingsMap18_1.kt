/*
 * Resolves the compose box's foreground color with an empty parse stack and stores it in the
 * loading state's color field.
 */
package com.calreren.sdk.ui

import com.calreren.sdk.box.ComposeBox
import com.calreren.sdk.parsers.ParseStack
import com.calreren.sdk.ui.compose.JGOLoadingViewState

internal val BindingsMap18_1: FormField.(ComposeBox) -> Unit = { linkedBox ->
  (this as JGOLoadingViewState).color.value = linkedBox.attributes.resolveFgColor(ParseStack.EMPTY)
}
