package com.calreren.sdk.ui.compose

import androidx.compose.runtime.Composable
import com.calreren.sdk.ui.SceneState

// Renders the box layer again for the same view model.
internal class JGOBoxLayerLambda2(
    private val viewModel: SceneState,
) {
    @Composable
    operator fun invoke() {
        // Takes no state of its own, only the captured view model.
        JGOBoxLayer(viewModel)
    }
}
