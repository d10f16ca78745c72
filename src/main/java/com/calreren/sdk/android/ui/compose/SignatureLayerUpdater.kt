/*
 * Copies the view state onto the signature view on every update, taking the minimum pen width from
 * zoom and the maximum from padding2, both read as a Number.
 */
package com.calreren.sdk.android.ui.compose

import com.ibm.icu.impl.s_2
import com.calreren.sdk.ui.compose.ImageCaptureViewState

internal class SignatureLayerUpdater(
    private val state: ImageCaptureViewState,
) : (TapDetectingView) -> Unit {
    override fun invoke(view: TapDetectingView) {
        view.setMinWidth((state.zoom.value as Number).toFloat())
        view.setMaxWidth((state.padding2.value as Number).toFloat())
        (state.color.value as? com.calreren.sdk.util.HexColor)?.let { view.setPenColor(s_2.Y1(it)) } // no foreground colour: the pad keeps its pen colour
    }
}
