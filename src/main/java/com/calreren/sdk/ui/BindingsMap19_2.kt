/*
 * Copies the signature box's minimum and maximum line widths, as floats, into the capture state's
 * zoom and padding2 fields.
 */
package com.calreren.sdk.ui

import com.calreren.sdk.box.SignatureBox
import com.calreren.sdk.ui.compose.ImageCaptureViewState

internal val BindingsMap19_2: SceneElement.(SignatureBox) -> Unit = { linkedBox ->
  (this as ImageCaptureViewState).also {
    // Both values must be Numbers; any other type makes the cast throw.
    it.zoom.value = (linkedBox.signatureMinLineWidth.current() as Number).toFloat()
    it.padding2.value = (linkedBox.signatureMaxLineWidth.current() as Number).toFloat()
  }
}
