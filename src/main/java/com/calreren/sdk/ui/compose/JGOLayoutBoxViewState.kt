package com.calreren.sdk.ui.compose

import androidx.compose.runtime.mutableStateOf
import com.calreren.sdk.ui.SceneState

/**
 * View state of a layout box (a box that only holds other boxes): the common state, and the
 * offset in dp by which all of its children are shifted together.
 */
class JGOLayoutBoxViewState(viewModel: SceneState) : ComposeViewState(viewModel) {
    val offsetX = mutableStateOf(0f)
    val offsetY = mutableStateOf(0f)
}
