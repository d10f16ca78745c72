package com.calreren.sdk.android.ui.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import okio.Path
import coil.ImageLoader
import com.airbnb.lottie.LottieComposition
import com.calreren.sdk.android.ui.view.JGOWebView
import com.calreren.sdk.box.ImageSource as BoxImageSource
import com.calreren.sdk.box.JGOImageBox
import com.calreren.sdk.box.JGOImageBox.ImagePosition
import com.calreren.sdk.ui.LayoutSpec
import com.calreren.sdk.ui.SceneBoxLayout
import com.calreren.sdk.ui.TraySceneBox
import com.calreren.sdk.ui.UiFocusable
import com.calreren.sdk.ui.UiNode
import com.calreren.sdk.ui.UiPagerLayer
import com.calreren.sdk.ui.compose.ComposeLayerHelpers
import com.calreren.sdk.ui.compose.ComposeViewState
import com.calreren.sdk.ui.compose.ImageLayerState
import com.calreren.sdk.ui.compose.LottieLayerState
import com.calreren.sdk.util.HexColor
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

// The helpers of JGOLayerComposables under the names it calls them by, each a thin pointer to the
// class or function that does the work (the pager, tile, signature and web pieces of this package).

/** Measures the natural size of a URL image (DetermineNaturalImageSizeLoader), reported in px. */
internal suspend fun DetermineNaturalImageSizeEffect(
    boxVariant: BoxImageSource,
    onNaturalSizeDetermined: (Float, Float) -> Unit,
) = determineNaturalImageSizeLoader(boxVariant) { w, h -> onNaturalSizeDetermined(w.toFloat(), h.toFloat()) }

/** determineNaturalImageSize for a source read from untyped view state; no source does nothing. */
@Composable
fun determineNaturalImageSize(boxVariant: Any?, onNaturalSizeDetermined: (Float, Float) -> Unit) {
    (boxVariant as? BoxImageSource)?.let { determineNaturalImageSize(it, onNaturalSizeDetermined) }
}

/** The image layer's natural-size report, handed to its view model. */
internal fun JGOImageLayerEffectScope(viewModel: SceneBoxLayout): (Float, Float) -> Unit =
    { w, h -> ImageLayerNaturalSizeCallback(viewModel)(w.toInt(), h.toInt()) }

/** The image position (ImagePosition, untyped in the view state) as a Compose alignment. */
internal fun ComposeLayerHelpers.toAlignment(position: Any?): Alignment =
    (position as? ImagePosition)?.let { toAlignment(it.horizontal, it.vertical) } ?: Alignment.TopStart

/** The tiled image of a repeating image layer (ImageLayerBoxLambda); nothing until the repeat mode is bound. */
@Composable
internal fun BoxWithConstraintsScope.JGOImageLayerRepeated(state: ImageLayerState, repeat: Any?) {
    (repeat as? JGOImageBox.ImageRepeat)?.let { ImageLayerBoxLambda(state, it)(this) }
}

/** A colour as Android ARGB, as Lottie's dynamic properties take it. */
internal fun HexColor.toArgb(): Int = com.ibm.icu.impl.s_2.Y1(this)

/** The lottie layer's progress (LottieProgressLambda). */
internal fun JGOLottieLayerEffect(state: LottieLayerState): Float = LottieProgressLambda(state)()

/** Reports the composition's natural size to the lottie view model (lottieLayerCollect). */
internal suspend fun JGOLottieLayerEffectScope(
    density: Density,
    compositionState: State<LottieComposition?>,
    viewModel: UiFocusable,
) = lottieLayerCollect(density, compositionState, viewModel)

/** The layout spec a layer's view state holds (null until bound). */
internal val ComposeViewState.layout: LayoutSpec?
    get() = getContent()

/** One page of a slide pager: the view model's child at [page]. */
@Composable
internal fun JGOPagerLayerContent(viewModel: UiPagerLayer, page: Int) {
    ComposeLayerHelpers.NodeContent((viewModel as com.calreren.sdk.box.Box).visualChildren[page] as UiNode?)
}

/** The fading pager (JGOPagerLayerContent with the page graphics layer). */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun JGOPagerLayerFade(pagerState: PagerState, state: JGOPagerState, viewModel: UiPagerLayer) {
    JGOPagerLayerContent(pagerState, state, viewModel)
}

/** Reports page changes to the view model (PagerCurrentPageEffect). */
@OptIn(ExperimentalFoundationApi::class)
internal suspend fun JGOPagerLayerEffect(pagerState: PagerState, viewModel: UiPagerLayer) =
    PagerCurrentPageEffect(pagerState, viewModel).run()

/** Destroys the web layer's view, if the factory made one, when the layer leaves composition. */
internal fun JGOWebLayerDispose(webView: Ref.ObjectRef<JGOWebView?>) {
    webView.element?.destroy()
}

/** The zoomable image's pan and zoom, reported to its view model (OnPanZoomReference). */
internal fun JGOZoomableImageLayerPan(viewModel: TraySceneBox): (Float, Float, Float) -> Unit =
    OnPanZoomReference(viewModel)

/** The zoomable image's natural size, reported to its view model (OnNaturalSizeReference). */
internal fun JGOZoomableImageLayerNatural(viewModel: TraySceneBox): (Float, Float) -> Unit =
    { w, h -> OnNaturalSizeReference(viewModel)(w.toInt(), h.toInt()) }

/** Keeps the pan/zoom state's container size current. */
internal fun JGOZoomableImageLayerSize(state: PanZoomState): (IntSize) -> Unit = { state.size = it }

/** The pan and zoom gestures (panZoomGestures). */
internal fun JGOZoomableImageLayerGestures(
    state: PanZoomState,
    onPanZoom: () -> Unit,
): suspend PointerInputScope.() -> Unit = { panZoomGestures(state, onPanZoom) }

/** Reports the starting pan and zoom once (runPanZoomEffect). */
internal suspend fun JGOZoomableImageLayerEffect(onPanZoom: () -> Unit) = onPanZoom.runPanZoomEffect()

/** The image file in the disk cache (loadLocalPath); it stays open until the state is disposed. */
internal suspend fun ProduceStateScope<Path?>.JGOZoomableImageLayerPath(
    context: android.content.Context,
    source: String,
    imageLoader: ImageLoader,
): Path? {
    loadLocalPath(context, source, imageLoader)
    return value
}

/** The pan/zoom state of the cached image (loadPanZoomStateInto). */
internal suspend fun ProduceStateScope<PanZoomState?>.JGOZoomableImageLayerState(
    loaded: Path,
    scope: CoroutineScope,
    source: String,
): PanZoomState? {
    loadPanZoomStateInto(loaded, scope, source)
    return value
}

/** Reports the current pan and zoom in dp (ReportPanZoomAction). */
internal fun JGOZoomableImageLayerPanCallback(
    state: PanZoomState,
    onPanZoom: (Float, Float, Float) -> Unit,
    density: Density,
) = ReportPanZoomAction(state, onPanZoom, density)()

/** Reports the image's natural size (reportNaturalSize). */
internal suspend fun JGOZoomableImageLayerNatural2(onNaturalSizeDetermined: (Float, Float) -> Unit, state: PanZoomState) =
    reportNaturalSize({ w, h -> onNaturalSizeDetermined(w.toFloat(), h.toFloat()) }, state)

/** The image's own size (the tile pyramid's full size). */
internal val PanZoomState.naturalSize: IntSize
    get() = tileSize

/** The laid-out size of the pan/zoom container. */
internal val PanZoomState.containerSize: IntSize
    get() = size

/** The content that the extensions give for an embed box's type (JGOAggregateExtension.getEmbed); none without a type. */
internal suspend fun com.calreren.sdk.infra.JGOAggregateExtension.loadEmbed(type: Any?): Any? =
    (type as? com.calreren.sdk.box.JGOEmbedBox.EmbedType)?.let { getEmbed(it) }
