package com.calreren.sdk.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import com.calreren.sdk.ui.JGOLoadingViewModel
import com.calreren.sdk.ui.JGOSliderViewModel
import com.calreren.sdk.ui.JGOSwitchViewModel
import com.calreren.sdk.ui.JGOVideoViewModel
import com.calreren.sdk.ui.SceneBoxHost
import com.calreren.sdk.ui.SceneState
import com.calreren.sdk.ui.TrayHostScene
import com.calreren.sdk.ui.UiDismissable
import com.calreren.sdk.ui.UiNode
import com.calreren.sdk.ui.UiTouchable

/**
 * Renders one box of the scene tree with the layer of its type. Each box class implements the
 * marker interface its layer takes (TextBox: UiTouchable; a layout box: SceneState...). A node
 * of no known type (or null) draws nothing.
 *
 * The same dispatch stands under the names JGOLayer (lowered), BoxComposables.renderBox (lowered,
 * for Java) and ComposeLayerHelpers.NodeContent.
 */
@Composable
fun renderNode(node: UiNode?) {
    when (node) {
        null -> Unit
        is UiTouchable -> textLayer(node)
        is SceneState -> JGOBoxLayer(node)
        is JGOLoadingViewModel -> loadingLayer(node)
        is TrayHostScene -> includeLayer(node)
        is JGOSliderViewModel -> sliderLayer(node)
        is JGOSwitchViewModel -> switchLayer(node)
        is JGOVideoViewModel -> videoLayer(node)
        is UiDismissable -> gradientLayer(node)
        is SceneBoxHost -> radialGradientLayer(node)
        else -> Unit
    }
}

/** renderNode in its lowered form, as the restart lambda LayerContent calls it. */
fun JGOLayer(viewModel: UiNode?, composer: Composer, changed: Int) {
    invokeComposable(composer) { renderNode(viewModel) }
}

/** The text layer in its lowered form, as the restart lambda TextLayerContent calls it. */
fun JGOTextLayer(viewModel: UiTouchable, composer: Composer, changed: Int) {
    invokeComposable(composer) { textLayer(viewModel) }
}
