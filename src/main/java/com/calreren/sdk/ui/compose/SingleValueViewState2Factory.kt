package com.calreren.sdk.ui.compose

import com.calreren.sdk.ui.JGORadialGradientViewModel

/**
 * Factory used to create the equivalent [SingleValueViewState2].
 */
internal object SingleValueViewState2Factory : (JGORadialGradientViewModel) -> SingleValueViewState2 {
    /**
     * Each call builds a fresh SingleValueViewState2; no instance is cached or reused.
     */
    override fun invoke(model: JGORadialGradientViewModel) = SingleValueViewState2(model)
}
