package com.calreren.sdk.ui.compose

import com.calreren.sdk.ui.JGOWebViewModel

/**
 * Factory used to create the equivalent [WebLayerViewState].
 */
internal object WebLayerViewStateFactory : (JGOWebViewModel) -> WebLayerViewState {
    /**
     * Each call builds a fresh WebLayerViewState; no instance is cached or reused.
     */
    override fun invoke(model: JGOWebViewModel) = WebLayerViewState(model)
}
