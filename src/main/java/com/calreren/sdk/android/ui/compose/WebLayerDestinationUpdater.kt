package com.calreren.sdk.android.ui.compose

import com.calreren.sdk.android.ui.view.JGOWebView
import com.calreren.sdk.ui.compose.SingleValueViewState

class WebLayerDestinationUpdater(
    private val state: SingleValueViewState,
) : (JGOWebView) -> Unit {
    override fun invoke(view: JGOWebView) {
        view.destination = this.state.destination.value
    }
}
