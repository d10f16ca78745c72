/*
 * Reads the layer's progress as a Float clamped to 0..1, so 1.3 gives 1 and -0.2 gives 0.
 */
package com.calreren.sdk.android.ui.compose

import com.calreren.sdk.ui.compose.LottieLayerState

internal class LottieProgressLambda(private val state: LottieLayerState) : Function0<Float> {
    operator override fun invoke(): Float {
        return (state.progress.value as Number).toFloat().coerceIn(0f, 1f)
    }
}
