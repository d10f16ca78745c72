package com.calreren.sdk.ui.compose

import com.calreren.sdk.ui.JGOVideoViewModel

/**
 * Factory used to create the equivalent [ImageViewState].
 */
internal object ImageViewStateFactory : (JGOVideoViewModel) -> ImageViewState {
    /**
     * Each call builds a fresh ImageViewState; no instance is cached or reused.
     */
    override fun invoke(model: JGOVideoViewModel) = ImageViewState(model)
}
