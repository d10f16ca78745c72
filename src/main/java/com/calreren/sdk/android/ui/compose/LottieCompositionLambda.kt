/*
 * Reads the composition state's value. Used as a snapshotFlow block, this read makes the flow emit
 * whenever that state changes.
 */
package com.calreren.sdk.android.ui.compose

import androidx.compose.runtime.State
import com.airbnb.lottie.LottieComposition

internal class LottieCompositionLambda(
    private val compositionState: State<LottieComposition?>,
) :
    Function0<LottieComposition?> {
    operator override fun invoke(): LottieComposition? {
        return compositionState.value
    }
}
