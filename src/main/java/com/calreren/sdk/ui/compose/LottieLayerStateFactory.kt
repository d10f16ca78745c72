/*
 * Builds a new LottieLayerState from each JGOLottieViewModel passed to invoke.
 */
package com.calreren.sdk.ui.compose

import com.calreren.sdk.ui.JGOLottieViewModel

internal object LottieLayerStateFactory : (JGOLottieViewModel) -> LottieLayerState {
    override fun invoke(model: JGOLottieViewModel): LottieLayerState = LottieLayerState(model)
}
