package com.calreren.sdk.ui.compose

import com.calreren.sdk.ui.JGOLoadingViewModel

/**
 * Factory used to create the equivalent [JGOLoadingViewState].
 */
internal object LoadingViewStateFactory : (JGOLoadingViewModel) -> JGOLoadingViewState {
    /**
     * Each call builds a fresh JGOLoadingViewState; no instance is cached or reused.
     */
    override fun invoke(model: JGOLoadingViewModel) = JGOLoadingViewState(model)
}
