package com.calreren.sdk.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calreren.sdk.ui.SceneState

// Content of a box layer: an offset inner box holding the layer's visual children.
internal class JGOBoxLayerLambda1(
    private val state: JGOLayoutBoxViewState,
    private val viewModel: SceneState,
) {
    @Composable
    operator fun invoke() {
        Box(modifier = boxModifier(state)) {
            // Shifts all children together by the state's offsets, in dp.
            Box(modifier = Modifier.offset(state.offsetX.value.dp, state.offsetY.value.dp)) {
                // Fails with ClassCastException unless the view model is a Box, and later children
                // draw on top.
                for (child in (viewModel as com.calreren.sdk.box.Box).visualChildren) {
                    renderNode(child as com.calreren.sdk.ui.UiNode?)
                }
            }
        }
    }
}
