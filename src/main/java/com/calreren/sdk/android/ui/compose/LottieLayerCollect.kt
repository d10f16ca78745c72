/*
 * Watches the Lottie composition state. Each time a non-null composition appears, it passes the
 * composition's duration and its density-independent width and height to the view model's
 * configure.
 */
package com.calreren.sdk.android.ui.compose

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.unit.Density
import com.airbnb.lottie.LottieComposition
import com.calreren.sdk.ui.UiFocusable

internal suspend fun lottieLayerCollect(
    densityScope: Density,
    compositionState: State<LottieComposition?>,
    viewModel: UiFocusable,
) {
    // Density is read once, before collecting starts. Pixel bounds are divided by it, so 300 px at
    // density 2.0 gives 150. The duration is truncated to an Int.
    val density2 = densityScope.density
    snapshotFlow(LottieCompositionLambda(compositionState)).collect { composition ->
        // Reports the loaded composition's duration and size to the view model, which starts playback
        if (composition != null) {
            viewModel.configure(
                composition.duration.toInt(),
                composition.bounds.width() / density2,
                composition.bounds.height() / density2,
            )
        }
    }
}
