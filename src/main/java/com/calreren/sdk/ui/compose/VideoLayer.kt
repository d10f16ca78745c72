package com.calreren.sdk.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.viewinterop.AndroidView
import com.calreren.sdk.ui.JGOVideoViewModel

/**
 * The layer of a video box: a JGOVideoView (JGOVideoViewFactory) placed by the box decoration,
 * given the bound state (source, autoplay, controls, gravity, volume, loop) on every update
 * (JGOVideoViewBinder).
 */
@Composable
fun videoLayer(viewModel: JGOVideoViewModel) {
    val state = ComposeLayerHelpers.rememberLayerState(viewModel, ImageViewStateFactory)
    if (!state.isVisible()) return
    AndroidView(
        factory = JGOVideoViewFactory,
        modifier = ComposeLayerHelpers.layerModifier(state),
        update = JGOVideoViewBinder(state),
    )
}

/** videoLayer in its lowered form, as the restart lambda JGOVideoLayerContent calls it. */
fun JGOVideoLayer(viewModel: JGOVideoViewModel, composer: Composer, changed: Int) {
    invokeComposable(composer) { videoLayer(viewModel) }
}
