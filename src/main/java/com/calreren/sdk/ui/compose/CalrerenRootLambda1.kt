package com.calreren.sdk.ui.compose

import androidx.compose.foundation.layout.o_2
import androidx.compose.runtime.Composable
import com.calreren.sdk.ui.RootSceneViewModel

// Transition content of the root: renders the scene's root box.
internal val CalrerenRootLambda1: @Composable o_2.(RootSceneViewModel) -> Unit = {
    renderNode(it.rootBox)
}
