package com.calreren.sdk.ui.compose

import com.calreren.sdk.ui.JGOLayoutBoxViewModel

/**
 * Factory used to create the equivalent [JGOLayoutBoxViewState].
 */
internal object LayoutBoxViewStateFactory : (JGOLayoutBoxViewModel) -> JGOLayoutBoxViewState {
    /**
     * Each call builds a fresh JGOLayoutBoxViewState; no instance is cached or reused.
     */
    override fun invoke(model: JGOLayoutBoxViewModel) = JGOLayoutBoxViewState(model)
}
