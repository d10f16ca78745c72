package com.calreren.sdk.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.calreren.sdk.ui.JGOLoadingViewModel
import com.calreren.sdk.util.HexColor

/**
 * The layer of a loading box: a spinning progress indicator centred in the box, in the box's
 * foreground colour (the theme's primary colour until one is bound).
 */
@Composable
fun loadingLayer(viewModel: JGOLoadingViewModel) {
    val state = ComposeLayerHelpers.rememberLayerState(viewModel, LoadingViewStateFactory)
    if (!state.isVisible()) return
    val color = (state.color.value as? HexColor)?.toColor() ?: MaterialTheme.colors.primary
    Box(ComposeLayerHelpers.layerModifier(state), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(Modifier.fillMaxSize(), color = color)
    }
}

/** loadingLayer in its lowered form, as the restart lambda LoadingLayerContent calls it. */
fun JGOLoadingLayer(viewModel: JGOLoadingViewModel, composer: Composer, changed: Int) {
    invokeComposable(composer) { loadingLayer(viewModel) }
}
