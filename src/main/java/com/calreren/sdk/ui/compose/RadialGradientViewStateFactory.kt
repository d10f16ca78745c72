package com.calreren.sdk.ui.compose

import com.calreren.sdk.ui.JGORadialGradientViewModel

/**
 * Factory used to create the equivalent [RadialGradientViewState].
 */
internal object RadialGradientViewStateFactory : (JGORadialGradientViewModel) -> RadialGradientViewState {
    /**
     * Each call builds a fresh RadialGradientViewState; no instance is cached or reused.
     */
    override fun invoke(model: JGORadialGradientViewModel) = RadialGradientViewState(model)
}
