package com.calreren.sdk.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.calreren.sdk.ui.SceneState

/**
 * The layer of a layout box: its own decoration (boxModifier) around its visual children, each
 * rendered by renderNode in order, so later children draw on top.
 */
@Composable
fun JGOBoxLayer(viewModel: SceneState) {
    val state = ComposeLayerHelpers.rememberLayerState(viewModel, LayoutBoxViewStateFactory)
    if (state.isVisible()) {
        JGOBoxLayerLambda1(state, viewModel)()
    }
}

/** The modifier of a box layer: the common layer modifier of its view state. */
fun boxModifier(state: ComposeViewState): Modifier = ComposeLayerHelpers.layerModifier(Modifier, state)
