package com.calreren.sdk.ui.compose

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import com.calreren.sdk.ui.IncludeSceneViewModel
import com.calreren.sdk.ui.TrayHostScene

/**
 * The layer of an include box: the included scene's root box inside the box decoration, faded
 * over when another scene is included. Until a scene is included nothing is drawn inside.
 */
@Composable
fun includeLayer(viewModel: TrayHostScene) {
    val state = ComposeLayerHelpers.rememberLayerState(viewModel, IncludeBoxViewStateFactory)
    if (!state.isVisible()) return
    val scene = state.includedScene.value as? IncludeSceneViewModel
    Box(ComposeLayerHelpers.layerModifier(state)) {
        Crossfade(targetState = scene, label = "include") { target ->
            Box(Modifier.fillMaxSize()) {
                JGOIncludeLayerLambda1(this, target)
            }
        }
    }
}

/** includeLayer in its lowered form, as the restart lambda IncludeLayerContent calls it. */
fun JGOIncludeLayer(viewModel: TrayHostScene, composer: Composer, changed: Int) {
    invokeComposable(composer) { includeLayer(viewModel) }
}
