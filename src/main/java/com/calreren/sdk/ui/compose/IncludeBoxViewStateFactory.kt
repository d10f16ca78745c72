package com.calreren.sdk.ui.compose

import com.calreren.sdk.ui.JGOIncludeBoxViewModel

/**
 * Factory used to create the equivalent [JGOIncludeBoxViewState].
 */
internal object IncludeBoxViewStateFactory : (JGOIncludeBoxViewModel) -> JGOIncludeBoxViewState {
    /**
     * Each call builds a fresh JGOIncludeBoxViewState; no instance is cached or reused.
     */
    override fun invoke(model: JGOIncludeBoxViewModel) = JGOIncludeBoxViewState(model)
}
