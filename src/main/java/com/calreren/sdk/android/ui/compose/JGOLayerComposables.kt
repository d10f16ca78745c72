/*
 * Renders the SDK's layer view models as Compose UI. Each layer composable gets a remembered state
 * from ComposeLayerHelpers, draws only while that state is visible, and applies the shared layer
 * modifier. Native views (annulus, barcode, embed, signature, web) go through AndroidView, plain
 * images go through Coil's AsyncImage, and animations go through Lottie. The zoomable image path
 * runs in order: zoomableImage loads the image to a Path, builds a PanZoomState from it, and hands
 * that state to panZoomContainer. The container tracks size and gestures, and its Canvas calls
 * drawTiles once for preview tiles and once for detail tiles. computeImageScale supplies the fixed
 * scale used for natural-size images.
 */
package com.calreren.sdk.android.ui.compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.FixedScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import androidx.compose.ui.viewinterop.AndroidView
import okio.Path
import coil.compose.AsyncImage
import coil.compose.LocalImageLoader
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieDynamicProperties
import com.airbnb.lottie.compose.LottieDynamicProperty
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.model.KeyPath
import com.calreren.sdk.android.ui.view.JGOWebView
import com.calreren.sdk.box.ImageSource as BoxImageSource
import com.calreren.sdk.box.ColorValue
import com.calreren.sdk.box.EmptyImageSource
import com.calreren.sdk.box.FloatValue
import com.calreren.sdk.box.ImageBox2
import com.calreren.sdk.box.ImageSourceUrl
import com.calreren.sdk.box.JGOImageBox.ImageRepeat
import com.calreren.sdk.box.JGOImageGravity
import com.calreren.sdk.box.JGOPagerBox.Transition
import com.calreren.sdk.ui.AnnulusLayerModel
import com.calreren.sdk.ui.BarcodeLayerModel
import com.calreren.sdk.ui.SceneBoxLayout
import com.calreren.sdk.ui.TraySceneBox
import com.calreren.sdk.ui.UiFocusable
import com.calreren.sdk.ui.UiPressable
import com.calreren.sdk.ui.UiSelectable
import com.calreren.sdk.ui.UiZoomable
import com.calreren.sdk.ui.ViewNode
import com.calreren.sdk.ui.compose.ComposeLayerHelpers
import com.calreren.sdk.ui.compose.ImageCaptureViewState
import com.calreren.sdk.ui.compose.rememberAnnulusLayerState
import com.calreren.sdk.ui.compose.rememberBarcodeLayerState
import com.calreren.sdk.ui.compose.rememberEmbedLayerState
import com.calreren.sdk.ui.compose.rememberImageLayerState
import com.calreren.sdk.ui.compose.rememberLottieLayerState
import com.calreren.sdk.ui.compose.rememberWebLayerState
import com.calreren.sdk.ui.compose.rememberZoomableImageLayerState
import kotlin.math.ceil
import kotlin.math.log2
import kotlin.math.sqrt
import com.github.gcacace.signaturepad.views.SignaturePad
import kotlin.jvm.internal.Ref

/**
 * Reports an image's natural size to the callback, but only for URL sources; any other source type
 * does nothing.
 */
@Composable
fun determineNaturalImageSize(
    boxVariant: BoxImageSource,
    onNaturalSizeDetermined: (Float, Float) -> Unit,
) {
    if (boxVariant is ImageSourceUrl) {
        // Keyed on the URL string, so a new URL cancels the running measurement and starts a new
        // one, while recomposition with the same URL leaves it running.
        LaunchedEffect(boxVariant.value) {
            DetermineNaturalImageSizeEffect(boxVariant, onNaturalSizeDetermined)
        }
    }
}

@Composable
fun annulusLayer(viewModel: AnnulusLayerModel) {
    // Annulus and barcode layers follow the same pattern. When the layer is invisible, no
    // AndroidView is in the composition at all, so the native view is dropped rather than hidden.
    val state = ComposeLayerHelpers.rememberAnnulusLayerState(viewModel)
    if (state.isVisible()) {
        val modifier = ComposeLayerHelpers.layerModifier(state)
        AndroidView(
            factory = AnnulusViewFactory,
            modifier = modifier,
            update = AnnulusViewUpdate(state),
        )
    }
}

@Composable
fun barcodeLayer(viewModel: BarcodeLayerModel) {
    // Same structure as annulusLayer; only the view factory and the update callback differ.
    val state = ComposeLayerHelpers.rememberBarcodeLayerState(viewModel)
    if (state.isVisible()) {
        val modifier = ComposeLayerHelpers.layerModifier(state)
        AndroidView(
            factory = BarcodeViewFactory,
            modifier = modifier,
            update = BarcodeViewUpdate(state),
        )
    }
}

@Composable
fun embedLayer(viewModel: UiSelectable) {
    val state = ComposeLayerHelpers.rememberEmbedLayerState(viewModel)
    // produceState has no keys, so loadEmbedInto runs once for the life of this composable, even
    // if viewModel changes. The value starts as null, so nothing is drawn until loading finishes.
    val embed by produceState<Any?>(initialValue = null) {
        loadEmbedInto(viewModel)
    }
    (embed as? android.view.View)?.let { view -> AndroidView(factory = { view }, modifier = ComposeLayerHelpers.layerModifier(state)) }
}

@Composable
fun imageLayer(viewModel: SceneBoxLayout) {
    val state = ComposeLayerHelpers.rememberImageLayerState(viewModel)
    if (state.isVisible()) {
        val repeat = state.repeat.value
        val source = state.source

        // Only ImageRepeat.NONE draws a single scaled image. Every other repeat mode is passed to
        // JGOImageLayerRepeated inside BoxWithConstraints.
        if (repeat == ImageRepeat.NONE) {
            Box(ComposeLayerHelpers.layerModifier(state)) {
                // An EmptyImageSource renders an empty Box that still takes the layer modifier's
                // size and placement.
                when (val value = source.value) {
                    is ImageSourceUrl -> {
                        val url = value.value
                        val alignment = ComposeLayerHelpers.toAlignment(state.position.value)
                        val gravity = state.gravity.value
                        AsyncImage(
                            model = url,
                            contentDescription = "",
                            modifier = Modifier.fillMaxSize(),
                            alignment = alignment,
                            contentScale = when (gravity) {
                                // NATURAL draws the bitmap at a fixed scale from computeImageScale
                                // instead of fitting it to the box. With density 3.0 and no scale
                                // suffix matched in the URL, the scale is 3.0.
                                JGOImageGravity.NATURAL -> FixedScale(
                                    computeImageScale(LocalDensity.current, value.value).toFloat(),
                                )
                                JGOImageGravity.COVER -> ContentScale.Crop
                                JGOImageGravity.CONTAIN -> ContentScale.Fit
                                JGOImageGravity.STRETCH -> ContentScale.FillBounds
                                else -> ContentScale.Fit
                            },
                        )
                    }
                    is EmptyImageSource -> {
                    }
                }
            }
        } else {
            BoxWithConstraints(ComposeLayerHelpers.layerModifier(state)) {
                JGOImageLayerRepeated(state, repeat)
            }
        }
        // Runs for both the plain and the repeated branch, so the view model receives natural
        // sizes whatever the repeat mode.
        determineNaturalImageSize(source.value, JGOImageLayerEffectScope(viewModel))
    }
}

@Composable
fun lottieLayer(viewModel: UiFocusable) {
    val state = ComposeLayerHelpers.rememberLottieLayerState(viewModel)
    val url = state.url.value as String?

    if (!state.isVisible()) return
    if (url.isNullOrBlank()) return

    // The spec is built from the URL, so a different URL produces a new composition result.
    val compositionResult = rememberLottieComposition(LottieCompositionSpec.Url(url))

    @Suppress("UNCHECKED_CAST")
    val overrides = state.overrides.value as Map<String, Any?>
    // The property list is rebuilt only when the overrides map changes. Otherwise the same
    // LottieDynamicProperties instance is reused on every recomposition.
    val dynamicProperties = remember(overrides) {
        LottieDynamicProperties(
            buildList<LottieDynamicProperty<*>> {
                overrides.forEach { (key, value) ->
                    val parts = key.split(".")
                    when (parts.firstOrNull()) {
                        "Color", "Stroke Color" -> {
                            val property = when (parts.first()) {
                                "Color" -> LottieProperty.COLOR
                                "Stroke Color" -> LottieProperty.STROKE_COLOR
                                else -> null
                            }
                            // A color override is kept only if its value is a ColorValue. It is
                            // converted to an ARGB int; any other value type is silently dropped.
                            if (property != null && value is ColorValue) {
                                add(
                                    LottieDynamicProperty(
                                        property,
                                        KeyPath(*parts.drop(1).toTypedArray()),
                                        value.value.toArgb(),
                                    ),
                                )
                            }
                        }
                        "Blur Radius", "Corner Radius" -> {
                            val property = when (parts.first()) {
                                "Blur Radius" -> LottieProperty.BLUR_RADIUS
                                "Corner Radius" -> LottieProperty.CORNER_RADIUS
                                else -> null
                            }
                            // Blur and corner radius overrides must be FloatValue; anything else
                            // is skipped, and so is any key whose first segment is not one of the
                            // four names.
                            if (property != null && value is FloatValue) {
                                add(
                                    LottieDynamicProperty(
                                        property,
                                        KeyPath(*parts.drop(1).toTypedArray()),
                                        value.value,
                                    ),
                                )
                            }
                        }
                        else -> {}
                    }
                }
            },
        )
    }
    LottieAnimation(
        composition = compositionResult.value,
        progress = { JGOLottieLayerEffect(state) },
        modifier = ComposeLayerHelpers.layerModifier(state),
        dynamicProperties = dynamicProperties,
    )

    val density = LocalDensity.current
    // Keyed on the composition result, so a URL change restarts this with the new result.
    LaunchedEffect(compositionResult) {
        JGOLottieLayerEffectScope(density, compositionResult, viewModel)
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun pagerLayer(viewModel: UiPressable) {
    val scope = rememberCoroutineScope()
    // pageCount takes a lambda, so the pager asks PagerPageCount for the current page count
    // whenever it needs it, rather than fixing a count here.
    val pagerState = rememberPagerState(pageCount = PagerPageCount(viewModel))
    // The factory receives the pager state and a coroutine scope tied to this composition, so the
    // layer state can drive the same pager the UI draws.
    val state = ComposeLayerHelpers.rememberLayerState(viewModel, PagerStateFactory(scope, pagerState))
    if (state.isVisible()) {
        when (state.transitionState.value) {
            Transition.SLIDE_VERTICAL -> {
                VerticalPager(
                    state = pagerState,
                    modifier = ComposeLayerHelpers.layerModifier(state),
                    contentPadding = state.layout?.padding?.let { ComposeLayerHelpers.toPaddingValues(it) }
                        ?: PaddingValues(0.dp),
                ) { page ->
                    JGOPagerLayerContent(viewModel, page)
                }
            }
            Transition.SLIDE_HORIZONTAL -> {
                HorizontalPager(
                    state = pagerState,
                    modifier = ComposeLayerHelpers.layerModifier(state),
                    contentPadding = state.layout?.padding?.let { ComposeLayerHelpers.toPaddingValues(it) }
                        ?: PaddingValues(0.dp),
                ) { page ->
                    JGOPagerLayerContent(viewModel, page)
                }
            }
            Transition.FADE -> {
                // The fade transition turns off overscroll effects for everything
                // JGOPagerLayerFade draws.
                CompositionLocalProvider(
                    LocalOverscrollConfiguration provides null,
                ) {
                    JGOPagerLayerFade(pagerState, state, viewModel)
                }
            }
            else -> Unit
        }
    }

    // Sits outside the visibility check and is keyed on viewModel, so it keeps running while the
    // layer is hidden and restarts only when the view model instance changes.
    LaunchedEffect(viewModel) {
        JGOPagerLayerEffect(pagerState, viewModel)
    }
}

@Composable
fun signatureLayer(viewModel: ViewNode) {
    val context = LocalContext.current
    // One remembered holder is shared by the factory, the capture handler and the clear action, so
    // all three refer to whatever SignaturePad the holder contains.
    val signatureView = remember { Ref.ObjectRef<SignaturePad?>() }
    val state = ComposeLayerHelpers.rememberLayerState(viewModel) {
        val capture = SignatureCaptureHandler(signatureView, context)
        val captureImage: suspend (com.calreren.sdk.ui.CaptureOptions) -> Any? = { capture(it) }
        // The one-argument suspend lambda is passed as a Function2 because, at runtime, a suspend
        // function takes its continuation as an extra argument.
        ImageCaptureViewState(it, captureImage as Function2<*, *, *>, SignatureClearAction(signatureView))
    }
    if (state.isVisible()) {
        val modifier = ComposeLayerHelpers.layerModifier(state)
        AndroidView(
            factory = SignatureLayerFactory(viewModel, signatureView),
            modifier = modifier,
            update = SignatureLayerUpdater(state),
        )
    }
}

@Composable
fun webLayer(viewModel: UiZoomable) {
    val state = ComposeLayerHelpers.rememberWebLayerState(viewModel)
    if (state.isVisible()) {
        // The holder is remembered, so the factory and the disposal below see the same reference
        // across recompositions.
        val webView = remember { Ref.ObjectRef<JGOWebView?>() }
        val modifier = ComposeLayerHelpers.layerModifier(state)
        AndroidView(
            factory = WebLayerFactory(viewModel, webView),
            modifier = modifier,
            update = WebLayerDestinationUpdater(state),
        )
        // Keyed on Unit, so this is disposed only when the layer leaves composition or turns
        // invisible, since this block sits inside the visibility check. At that point
        // JGOWebLayerDispose receives the holder.
        DisposableEffect(Unit) {
            onDispose { JGOWebLayerDispose(webView) }
        }
    }
}

@Composable
fun zoomableImageLayer(viewModel: TraySceneBox) {
    val state = ComposeLayerHelpers.rememberZoomableImageLayerState(viewModel)
    if (!state.isVisible()) return

    Box(ComposeLayerHelpers.layerModifier(state)) {
        val source = state.source.value
        // Only URL sources are drawn. Any other source leaves an empty Box sized by the layer
        // modifier.
        if (source is ImageSourceUrl) {
            zoomableImage(
                modifier = Modifier.fillMaxSize(),
                source = source.value,
                onPanZoom = JGOZoomableImageLayerPan(viewModel),
                onNaturalSizeDetermined = JGOZoomableImageLayerNatural(viewModel),
            )
        }
    }
}

@Composable
fun panZoomContainer(
    modifier: Modifier,
    panZoomState: PanZoomState,
    onPanZoom: () -> Unit,
) {
    // The modifier order puts size tracking before gesture handling. pointerInput is keyed on
    // panZoomState, so a new state restarts the gesture handler with that state.
    Box(
        modifier = modifier.onSizeChanged(
            JGOZoomableImageLayerSize(panZoomState),
        ).pointerInput(
            panZoomState,
            JGOZoomableImageLayerGestures(panZoomState, onPanZoom),
        ),
    ) {
        Canvas(Modifier.fillMaxSize()) {
            // Level-1 preview tiles are drawn first, so detail tiles drawn next cover them
            // wherever the detail tiles have loaded.
            drawTiles(panZoomState, isPreviewTile = true)
            drawTiles(panZoomState, isPreviewTile = false)
        }
    }

    // Keyed on panZoomState, so the effect restarts whenever a new pan/zoom state replaces the old
    // one.
    LaunchedEffect(panZoomState) {
        JGOZoomableImageLayerEffect(onPanZoom)
    }
}

/**
 * This composable should:
 * 1. handle panning/zooming images
 * 2. draw image-tiles based on the user's zoom level
 * 3. async load image-tiles based on user's screen & zoom level
 */
@Composable
fun zoomableImage(
    modifier: Modifier,
    source: String,
    onPanZoom: (Float, Float, Float) -> Unit,
    onNaturalSizeDetermined: (Float, Float) -> Unit,
) {
    val imageLoader = LocalImageLoader.current
    val context = LocalContext.current
    // Keyed on source, so a new source string reloads the path; until then image stays null.
    val image by produceState<Path?>(initialValue = null, source) {
        value = JGOZoomableImageLayerPath(context, source, imageLoader)
    }

    // A second produceState, keyed on the loaded path, builds the pan/zoom state. The composable
    // returns and draws nothing until both the path and the state exist.
    val panZoomState = image?.let { loaded ->
        val scope = rememberCoroutineScope()
        produceState<PanZoomState?>(initialValue = null, loaded) {
            value = JGOZoomableImageLayerState(loaded, scope, source)
        }.value
    } ?: return

    val density = LocalDensity.current
    // Reported pan and zoom values go through JGOZoomableImageLayerPanCallback with the current
    // density before they reach onPanZoom.
    panZoomContainer(
        modifier,
        panZoomState,
        onPanZoom = { JGOZoomableImageLayerPanCallback(panZoomState, onPanZoom, density) },
    )

    // Runs once per pan/zoom state and passes it with the size callback to
    // JGOZoomableImageLayerNatural2.
    LaunchedEffect(panZoomState) {
        JGOZoomableImageLayerNatural2(onNaturalSizeDetermined, panZoomState)
    }
}

/**
 * Draws one mip level as a level-by-level grid of tiles that together cover the zoomed image,
 * centred in the container and shifted by the zoomed offset.
 */
fun DrawScope.drawTiles(state: PanZoomState, isPreviewTile: Boolean) {
    val maxZoom = 1.25f
    // The fit scale of the whole image in the container. A 4000x3000 image in a 1000x750 container
    // gives 0.25.
    val mipmapScale = ContentScale.Fit.computeScaleFactor(
        state.naturalSize.toSize(),
        state.containerSize.toSize(),
    ).scaleX
    // With a fit scale of 0.25, maxZoom / 0.25 = 5, ceil gives 5, and the square root, truncated
    // to an int, gives 2. Any positive scale yields at least 1.
    val maxMipMapLevel = sqrt(ceil(maxZoom / mipmapScale)).toInt()

    val level = if (isPreviewTile) {
        1
    } else {
        // Detail level is floor-toward-zero of log2(zoom / 1.25), plus one, clamped to [1,
        // maxMipMapLevel]. Zoom 2.5 gives log2(2) = 1, so level 2. Any zoom below 2.5 gives level
        // 1.
        val z = state.zoom / maxZoom
        val detailMipMapLevel = log2(z).toInt()
        (detailMipMapLevel + 1).coerceIn(1, maxMipMapLevel)
    }

    // Coarser levels get a larger tileMip. With a maximum level of 2, the preview level 1 gets
    // exponent 1 and tileMip 2, while level 2 gets tileMip 1.
    val exponent = maxMipMapLevel - level
    require(exponent >= 0) { "exponent ($exponent) must be >= 0" }
    // Shifting an Int by 32 or more bits would wrap, so those exponents give tileMip 0 instead.
    val tileMip = if (exponent < Int.SIZE_BITS) {
        1 shl exponent
    } else {
        0
    }

    val w = state.naturalSize.width * mipmapScale
    // The zoomed image size is computed in pixels and converted to dp, so the following arithmetic
    // can be rounded back to whole pixels.
    val fullW = (state.zoom * w).toDp()
    val h = state.naturalSize.height * mipmapScale
    val fullH = (state.zoom * h).toDp()

    val canvasWidth = state.containerSize.width.toDp()
    val canvasHeight = state.containerSize.height.toDp()

    // position of content, in full size
    val originX = ((state.zoom * state.offset.x).toDp() + (canvasWidth / 2f - fullW / 2f)).roundToPx()

    val originY = ((state.zoom * state.offset.y).toDp() + (canvasHeight / 2f - fullH / 2f)).roundToPx()

    // Each tile covers 1/level of the zoomed image on each axis. At level 2 with a 2000 px wide
    // image, tiles are 1000 px wide.
    val tileSize = IntSize((fullW / level.toFloat()).roundToPx(), (fullH / level.toFloat()).roundToPx())

    for (row in 0 until level) {
        for (col in 0 until level) {
            val position = IntOffset(tileSize.width * col + originX, tileSize.height * row + originY)
            // don't draw tiles that lie completely outside the canvas
            if (position.x >= size.width || position.y >= size.height) continue
            if (position.x + tileSize.width < 0 || position.y + tileSize.height < 0) continue
            // The tile key combines grid column, grid row, level and tileMip, so tiles of
            // different levels are kept apart.
            val key = RegionTile(col, row, level, tileMip)
            // The cache holds the loading jobs (a get starts a missing tile's load); the loaded
            // bitmaps land in loadingTiles.
            state.cache.get(key)
            // The read uses the map's monitor, matching any code that locks the same map, and a
            // tile whose bitmap is missing is skipped until a later draw.
            val bitmap = synchronized(state.loadingTiles) {
                state.loadingTiles[key]
            }
            if (bitmap != null) {
                drawImage(
                    image = bitmap,
                    dstOffset = position,
                    dstSize = tileSize,
                )
            }
        }
    }
}

/**
 * The scale at which we render images.
 */
fun computeImageScale(
    density: Density,
    source: String,
): Double {
    // SVG sources, whether by file extension or data URI, are always rendered at scale 1.0,
    // whatever the density.
    val imageScale = when {
        source.endsWith(".svg", ignoreCase = true) ||
            source.startsWith("data:image/svg+xml") -> 1.0
        else -> {
            val density = density.density.toDouble()
            // The local density is a Double that shadows the parameter. The first capture group of
            // ImageBox2.SCALE_REGEX, parsed as a number, gives the image's own scale.
            val d = ImageBox2.SCALE_REGEX.matchEntire(source)?.groupValues?.getOrNull(1)?.toDoubleOrNull()

            // For example, density 3.0 with a captured value of 2 gives 1.5. With no match, or a
            // capture that does not parse, the divisor is 1.0 and the scale equals the density.
            density / (d ?: 1.0)
        }
    }

    return imageScale
}
