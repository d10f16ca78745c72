package com.calreren.sdk.ui.compose

import com.calreren.sdk.ui.JGOTextViewModel

/**
 * Factory used to create the equivalent [ScrollViewState].
 */
internal object ScrollViewStateFactory : (JGOTextViewModel) -> ScrollViewState {
    /**
     * Each call builds a fresh ScrollViewState; no instance is cached or reused.
     */
    override fun invoke(model: JGOTextViewModel) = ScrollViewState(model)
}
