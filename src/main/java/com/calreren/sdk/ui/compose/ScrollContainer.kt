package com.calreren.sdk.ui.compose

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import com.calreren.sdk.box.Box as ModelBox
import com.calreren.sdk.box.JGOScrollDirection
import com.calreren.sdk.ui.SceneMarker
import kotlinx.coroutines.launch

/**
 * The scroll container of a box whose children scroll: the content scrolls along the box's scroll
 * direction; a pull child makes it pull to refresh (PullRefreshAction), a swipe child makes it
 * take horizontal swipes (SwipeGestureBlock). The box's scrollX/scrollY (in its view state, bound
 * by its layer) scroll the content, the user's scrolling is written back into them, and each
 * scrolled axis draws its thumb.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun CalrerenScrollContainer(
    scrollModel: SceneMarker,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    val box = scrollModel as ModelBox
    val scope = rememberCoroutineScope()
    val isRefreshing = remember(scrollModel) { mutableStateOf(false) }
    val refresh = remember(scrollModel, scope) { PullRefreshAction(scrollModel, scope, isRefreshing) }
    val pullState = rememberPullRefreshState(isRefreshing.value, refresh)
    val swipe = remember(scrollModel) { SwipeGestureBlock(scrollModel) }
    val verticalState = rememberScrollState()
    val horizontalState = rememberScrollState()

    var outer = modifier
    if (box.pullChild != null) outer = outer.pullRefresh(pullState)
    if (box.swipeChild != null) outer = outer.pointerInput(scrollModel) { swipe(this) }

    val direction = box.getScrollDirection()
    val vertical = direction == JGOScrollDirection.VERTICAL || direction == JGOScrollDirection.AUTO
    val horizontal = direction == JGOScrollDirection.HORIZONTAL || direction == JGOScrollDirection.AUTO
    val density = LocalDensity.current
    LaunchedEffect(scrollModel, density) {
        // A box disposed before its effect starts (its scene left) has no view state left to scroll.
        val view = box.cachedNode as? ScrollingModel ?: return@LaunchedEffect
        // The Lazy* flows are the horizontal pair: scrollX and the collectors' tag 1.
        if (vertical) {
            launch { ScrollDeltaFlow(view, verticalState, density) }
            launch { ScrollPositionFlow(verticalState, view, density) }
        }
        if (horizontal) {
            launch { LazyScrollDeltaFlow(view, horizontalState, density) }
            launch { LazyScrollPositionFlow(horizontalState, view, density) }
        }
    }
    // The thumbs are drawn over the viewport (before the scrolls), the content scrolls under them.
    var inner: Modifier = Modifier.fillMaxSize()
    if (vertical) inner = inner.scrollBarThumb(VerticalThumbMetrics(verticalState), true, verticalState.isScrollInProgress)
    if (horizontal) inner = inner.scrollBarThumb(HorizontalThumbMetrics(horizontalState), false, horizontalState.isScrollInProgress)
    if (vertical) {
        inner = inner.verticalScroll(verticalState)
    }
    if (horizontal) {
        inner = inner.horizontalScroll(horizontalState)
    }

    Box(outer) {
        Box(inner) { content() }
        if (box.pullChild != null) {
            PullRefreshIndicator(isRefreshing.value, pullState, Modifier.align(Alignment.TopCenter))
        }
    }
}

/**
 * Draws a scroll bar's thumb (ScrollBarThumbDrawer) where the metrics place it, while the state
 * scrolls and for a moment after (ScrollBarAnnouncementReset ends that), then fades it out.
 */
@Composable
internal fun Modifier.scrollBarThumb(metrics: (DrawScope) -> Pair<Float, Float>, vertical: Boolean, scrolling: Boolean): Modifier {
    val announcing = remember { mutableStateOf(false) }
    LaunchedEffect(scrolling) {
        if (scrolling) announcing.value = true else if (announcing.value) ScrollBarAnnouncementReset(announcing)
    }
    val alpha: State<Float> = animateFloatAsState(if (scrolling || announcing.value) 1f else 0f, label = "scrollBar")
    return drawWithContent(ScrollBarThumbDrawer(metrics, vertical, ScrollBarThumbColor.value.toLong(), alpha))
}

/**
 * The scroll container in its lowered form, as the restart lambda CalrerenScrollContainerContent
 * calls it: bit 1 of [`default$mask0`] means the modifier was left at its default.
 */
internal fun ComposeLayerHelpers.`CalrerenScrollContainer$builtin_deps`(
    scrollModel: SceneMarker,
    modifier: Modifier,
    content: (Composer, Int) -> Unit,
    inv: Composer,
    changed: Int,
    `default$mask0`: Int,
) {
    val actualModifier = if (`default$mask0` and 0b10 != 0) Modifier else modifier
    invokeComposable(inv) {
        CalrerenScrollContainer(scrollModel, actualModifier) { content(currentComposer, 0) }
    }
}
