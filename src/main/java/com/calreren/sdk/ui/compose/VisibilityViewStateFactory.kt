package com.calreren.sdk.ui.compose

import com.calreren.sdk.ui.JGOSliderViewModel

/**
 * Factory used to create the equivalent [VisibilityViewState].
 */
internal object VisibilityViewStateFactory : (JGOSliderViewModel) -> VisibilityViewState {
    /**
     * Each call builds a fresh VisibilityViewState; no instance is cached or reused.
     */
    override fun invoke(model: JGOSliderViewModel) = VisibilityViewState(model)
}
