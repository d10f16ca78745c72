package com.calreren.sdk.ui.compose

import com.calreren.sdk.ui.JGOZoomableImageViewModel

/**
 * Factory used to create the equivalent [PlainViewState].
 */
internal object PlainViewStateFactory : (JGOZoomableImageViewModel) -> PlainViewState {
    /**
     * Each call builds a fresh PlainViewState; no instance is cached or reused.
     */
    override fun invoke(model: JGOZoomableImageViewModel) = PlainViewState(model)
}
