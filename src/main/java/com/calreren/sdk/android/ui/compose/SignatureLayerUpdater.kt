package com.calreren.sdk.android.ui.compose

import com.ibm.icu.impl.s_2
import com.calreren.sdk.ui.compose.ImageCaptureViewState

private class SignatureLayerUpdater(
    private val state: ImageCaptureViewState,
) : (TapDetectingView) -> Unit {
    override fun invoke(view: TapDetectingView) {
        view.minWidth = state.zoom.value.toFloat()
        view.maxWidth = state.padding2.value.toFloat()
        view.penColor = s_2.Y1(state.color.value)
    }
}
