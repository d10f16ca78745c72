package com.calreren.sdk.android.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import com.calreren.sdk.ui.AnnulusLayerModel
import com.calreren.sdk.ui.BarcodeLayerModel
import com.calreren.sdk.ui.SceneBoxLayout
import com.calreren.sdk.ui.TraySceneBox
import com.calreren.sdk.ui.UiFocusable
import com.calreren.sdk.ui.UiPagerLayer
import com.calreren.sdk.ui.UiSelectable
import com.calreren.sdk.ui.UiZoomable
import com.calreren.sdk.ui.ViewNode

// The layer composables in their lowered form, as the restart lambdas of this package call them
// (with the composer and changed flags in hand): each runs the @Composable layer of
// JGOLayerComposables in that composer. The flags are not needed, as the content composes
// whenever its caller does.

fun annulusLayer(viewModel: AnnulusLayerModel, composer: Composer, changed1: Int) =
    invokeComposable(composer) { annulusLayer(viewModel) }

fun barcodeLayer(viewModel: BarcodeLayerModel, composer: Composer, changed1: Int) =
    invokeComposable(composer) { barcodeLayer(viewModel) }

fun embedLayer(viewModel: UiSelectable, composer: Composer, changed1: Int) =
    invokeComposable(composer) { embedLayer(viewModel) }

internal fun JGOSignatureLayer(viewModel: ViewNode, composer: Composer, changed: Int) =
    invokeComposable(composer) { signatureLayer(viewModel) }

internal fun JGOWebLayer(viewModel: UiZoomable, composer: Composer, changed: Int) =
    invokeComposable(composer) { webLayer(viewModel) }

@Composable
internal fun JGOPagerLayer(viewModel: UiPagerLayer) = pagerLayer(viewModel)

internal fun JGOZoomableImageLayer(viewModel: TraySceneBox, composer: Composer, changed: Int) =
    invokeComposable(composer) { zoomableImageLayer(viewModel) }

internal fun JGOImageLayer(viewModel: SceneBoxLayout, composer: Composer?, changed: Int) =
    invokeComposable(composer!!) { imageLayer(viewModel) }

internal fun JGOLottieLayer(viewModel: UiFocusable, composer: Composer?, changed: Int) =
    invokeComposable(composer!!) { lottieLayer(viewModel) }

/** The source is taken as the image source it holds; any other value measures nothing. */
internal fun DetermineNaturalImageSize(
    src: com.calreren.sdk.box.BoxVariant,
    onNaturalSizeDetermined: (Int, Int) -> Unit,
    composer: Composer?,
    changed: Int,
) = invokeComposable(composer!!) {
    determineNaturalImageSize(src as Any?) { w, h -> onNaturalSizeDetermined(w.toInt(), h.toInt()) }
}

/** zoomableImage of a URL source, lowered; sizes are reported in whole px. */
internal fun ZoomableImage(
    modifier: Modifier,
    source: String,
    onPanZoom: (Float, Float, Float) -> Unit,
    onNaturalSizeDetermined: (Int, Int) -> Unit,
    composer: Composer,
    changed: Int,
) = invokeComposable(composer) {
    zoomableImage(modifier, source, onPanZoom) { w, h -> onNaturalSizeDetermined(w.toInt(), h.toInt()) }
}

/** The pan/zoom container of a loaded image, lowered. */
internal fun ZoomableImage(
    modifier: Modifier,
    panZoomState: PanZoomState,
    onPanZoom: () -> Unit,
    composer: Composer,
    changed: Int,
) = invokeComposable(composer) { panZoomContainer(modifier, panZoomState, onPanZoom) }
