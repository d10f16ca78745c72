package com.calreren.sdk.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import com.calreren.sdk.android.ui.compose.JGOPDFLayer
import com.calreren.sdk.android.ui.compose.annulusLayer
import com.calreren.sdk.android.ui.compose.barcodeLayer
import com.calreren.sdk.android.ui.compose.embedLayer
import com.calreren.sdk.android.ui.compose.imageLayer
import com.calreren.sdk.android.ui.compose.lottieLayer
import com.calreren.sdk.android.ui.compose.pagerLayer
import com.calreren.sdk.android.ui.compose.signatureLayer
import com.calreren.sdk.android.ui.compose.webLayer
import com.calreren.sdk.android.ui.compose.zoomableImageLayer
import com.calreren.sdk.ui.AnnulusLayerModel
import com.calreren.sdk.ui.BarcodeLayerModel
import com.calreren.sdk.ui.JGOLoadingViewModel
import com.calreren.sdk.ui.JGOSliderViewModel
import com.calreren.sdk.ui.JGOSwitchViewModel
import com.calreren.sdk.ui.JGOVideoViewModel
import com.calreren.sdk.ui.SceneBoxHost
import com.calreren.sdk.ui.SceneBoxLayout
import com.calreren.sdk.ui.TraySceneBox
import com.calreren.sdk.ui.UiFocusable
import com.calreren.sdk.ui.UiPressable
import com.calreren.sdk.ui.UiRotatable
import com.calreren.sdk.ui.UiSelectable
import com.calreren.sdk.ui.UiZoomable
import com.calreren.sdk.ui.SceneState
import com.calreren.sdk.ui.TrayHostScene
import com.calreren.sdk.ui.UiDismissable
import com.calreren.sdk.ui.UiNode
import com.calreren.sdk.ui.UiTouchable
import com.calreren.sdk.ui.JGOTextFieldViewModel
import com.calreren.sdk.ui.TrayBoxHost
import com.calreren.sdk.ui.ViewNode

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
        is SceneBoxLayout -> imageLayer(node)
        is TraySceneBox -> zoomableImageLayer(node)
        is UiPressable -> pagerLayer(node)
        is AnnulusLayerModel -> annulusLayer(node)
        is BarcodeLayerModel -> barcodeLayer(node)
        is UiSelectable -> embedLayer(node)
        is UiFocusable -> lottieLayer(node)
        is UiZoomable -> webLayer(node)
        is UiRotatable -> JGOPDFLayer(node)
        is ViewNode -> signatureLayer(node)
        is TrayBoxHost -> replicatorLayer(node)
        is JGOTextFieldViewModel -> textFieldLayer(node)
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
