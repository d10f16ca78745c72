package com.calreren.sdk.ui.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.calreren.sdk.ui.RootSceneViewModel

// Transition content of the root: renders the scene's root box.
internal val CalrerenRootLambda1: @Composable BoxScope.(RootSceneViewModel) -> Unit = {
    renderNode(it.rootBox)
}
