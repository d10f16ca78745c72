package com.calreren.sdk.ui.compose

import com.calreren.sdk.ui.JGOGradientViewModel

/**
 * Factory used to create the equivalent [GradientBoxState].
 */
internal object GradientBoxStateFactory : (JGOGradientViewModel) -> GradientBoxState {
    /**
     * Each call builds a fresh GradientBoxState; no instance is cached or reused.
     */
    override fun invoke(model: JGOGradientViewModel) = GradientBoxState(model)
}
