package com.calreren.sdk.ui.compose

import androidx.compose.runtime.Composable
import com.calreren.sdk.ui.JGOAnnulusViewModel
import com.calreren.sdk.ui.JGOBarcodeViewModel
import com.calreren.sdk.ui.JGOEmbedViewModel
import com.calreren.sdk.ui.JGOImageViewModel
import com.calreren.sdk.ui.JGOLottieViewModel
import com.calreren.sdk.ui.JGOWebViewModel
import com.calreren.sdk.ui.JGOZoomableImageViewModel

// The view states of the layers other than text and box, each made by its factory through
// ComposeLayerHelpers.rememberLayerState. Kept apart from ComposeLayerHelpers so that the text and
// box layers do not wait on these types.

/** The view state of an annulus layer. */
@Composable
fun ComposeLayerHelpers.rememberAnnulusLayerState(viewModel: JGOAnnulusViewModel): SimpleViewState =
    rememberLayerState(viewModel, SimpleViewStateFactory)

/** The view state of a barcode layer. */
@Composable
fun ComposeLayerHelpers.rememberBarcodeLayerState(viewModel: JGOBarcodeViewModel): BarcodeViewState =
    rememberLayerState(viewModel, BarcodeViewStateFactory)

/** The view state of an embed layer. */
@Composable
fun ComposeLayerHelpers.rememberEmbedLayerState(viewModel: JGOEmbedViewModel): ComposeMapNode =
    rememberLayerState(viewModel, ComposeMapNodeFactory)

/** The view state of an image layer. */
@Composable
fun ComposeLayerHelpers.rememberImageLayerState(viewModel: JGOImageViewModel): ImageLayerState =
    rememberLayerState(viewModel, ImageLayerStateFactory)

/** The view state of a Lottie layer. */
@Composable
fun ComposeLayerHelpers.rememberLottieLayerState(viewModel: JGOLottieViewModel): LottieLayerState =
    rememberLayerState(viewModel, LottieLayerStateFactory)

/** The view state of a web layer. */
@Composable
fun ComposeLayerHelpers.rememberWebLayerState(viewModel: JGOWebViewModel): WebLayerViewState =
    rememberLayerState(viewModel, WebLayerViewStateFactory)

/** The view state of a zoomable image layer. */
@Composable
fun ComposeLayerHelpers.rememberZoomableImageLayerState(viewModel: JGOZoomableImageViewModel): PlainViewState =
    rememberLayerState(viewModel, PlainViewStateFactory)
