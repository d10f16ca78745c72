/*
 * Resolves the signature box's foreground color with an empty parse stack and writes it to the
 * capture state's color field.
 */
package com.calreren.sdk.ui

import com.calreren.sdk.box.SignatureBox
import com.calreren.sdk.parsers.ParseStack
import com.calreren.sdk.ui.compose.ImageCaptureViewState

internal val BindingsMap19_1: SceneElement.(SignatureBox) -> Unit = { linkedBox ->
  (this as ImageCaptureViewState).color.value = linkedBox.attributes.resolveFgColor(ParseStack.EMPTY)
}
