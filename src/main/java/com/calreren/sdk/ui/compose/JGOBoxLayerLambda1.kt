package com.calreren.sdk.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calreren.sdk.box.JGOScrollDirection
import com.calreren.sdk.ui.SceneState

// Content of a box layer: an inner box holding the layer's visual children, in the box's scroll
// container when the box scrolls (or pulls to refresh).
internal class JGOBoxLayerLambda1(
    private val state: JGOLayoutBoxViewState,
    private val viewModel: SceneState,
) {
    @Composable
    operator fun invoke() {
        // Fails with ClassCastException unless the view model is a Box.
        val box = viewModel as com.calreren.sdk.box.Box
        val scrolls = box.scrollDirection != JGOScrollDirection.NONE || box.hasPullChild()
        val content: @Composable () -> Unit = {
            // A scrolled inner box is as large as its content: the state's offsets, in dp, as the
            // common bindings set them.
            Box(modifier = if (scrolls) Modifier.size((state.offsetX.value as Float).dp, (state.offsetY.value as Float).dp) else Modifier) {
                // Later children draw on top.
                for (child in box.visualChildren) {
                    renderNode(child as com.calreren.sdk.ui.UiNode?)
                }
            }
        }
        if (scrolls) {
            CalrerenScrollContainer(viewModel, boxModifier(state), content)
        } else {
            Box(modifier = boxModifier(state)) { content() }
        }
    }
}
