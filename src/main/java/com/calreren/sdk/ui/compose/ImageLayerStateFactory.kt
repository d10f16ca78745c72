package com.calreren.sdk.ui.compose

import com.calreren.sdk.ui.JGOImageViewModel

/**
 * Factory used to create the equivalent [ImageLayerState].
 */
internal object ImageLayerStateFactory : (JGOImageViewModel) -> ImageLayerState {
    /**
     * Each call builds a fresh ImageLayerState; no instance is cached or reused.
     */
    override fun invoke(model: JGOImageViewModel) = ImageLayerState(model)
}
