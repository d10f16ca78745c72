package com.calreren.sdk.android.ui.compose

import com.calreren.sdk.android.ui.view.JGOWebView
import com.calreren.sdk.ui.compose.SingleValueViewState

class WebLayerDestinationUpdater(
    private val state: SingleValueViewState,
) : (JGOWebView) -> Unit {
    override fun invoke(view: JGOWebView) {
        (this.state.destination.value as com.calreren.sdk.box.WebviewDestination?)?.let { view.setDestination(it) }
    }
}
