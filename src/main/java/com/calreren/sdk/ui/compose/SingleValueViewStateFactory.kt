package com.calreren.sdk.ui.compose

import com.calreren.sdk.ui.JGOWebViewModel

/**
 * Factory used to create the equivalent [SingleValueViewState].
 */
internal object SingleValueViewStateFactory : (JGOWebViewModel) -> SingleValueViewState {
    /**
     * Each call builds a fresh SingleValueViewState; no instance is cached or reused.
     */
    override fun invoke(model: JGOWebViewModel) = SingleValueViewState(model)
}
