/*
 * Passes the state's current destination to the web view on each update. A null destination leaves
 * the view as it is, and any other type makes the cast throw.
 */
package com.calreren.sdk.android.ui.compose

import com.calreren.sdk.android.ui.view.JGOWebView
import com.calreren.sdk.ui.compose.WebLayerViewState

class WebLayerDestinationUpdater(
    private val state: WebLayerViewState,
) : (JGOWebView) -> Unit {
    override fun invoke(view: JGOWebView) {
        (this.state.destination.value as com.calreren.sdk.box.WebviewDestination?)?.let { view.setDestination(it) }
    }
}
