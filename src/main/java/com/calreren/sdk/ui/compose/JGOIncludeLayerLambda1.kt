package com.calreren.sdk.ui.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.calreren.sdk.ui.IncludeSceneViewModel

// Transition content of an include layer: renders the included scene's root box once there is a scene.
internal val JGOIncludeLayerLambda1: @Composable BoxScope.(IncludeSceneViewModel?) -> Unit = { viewModel ->
    if (viewModel != null) {
        // With a null view model, this transition state draws nothing.
        renderNode(viewModel.rootBox)
    }
}
