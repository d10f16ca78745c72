package com.calreren.sdk.ui.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Scroll bar geometry shared by the scroll container's bars. Each function gives the thumb's
// offset and length (px) along a bar as long as the viewport (the visible extent, px).

/**
 * The view state a scroll container syncs its scroll position with: the box's scroll offsets
 * (BOX_SCROLL_X/Y, in dp) are held in scaleX/scaleY.
 */
typealias ScrollingModel = AbstractPositionViewState

/** How thick a scroll bar's thumb is drawn. */
val ScrollBarThickness: Dp = 4.dp

/** The colour a scroll bar's thumb is drawn in. */
val ScrollBarThumbColor: Color = Color(0x80000000)

/**
 * Thumb of a plain scroll: the content is the viewport plus the scroll range, so the thumb is
 * viewport² / content long and sits at value × viewport / content. Example: viewport 500 and
 * maxValue 1500 (content 2000) at value 750 give length 125 at offset 187.5.
 */
fun ScrollState.scrollThumbOffsetAndLength(viewport: Float): Pair<Float, Float> {
    val content = viewport + maxValue
    if (content <= 0f) return 0f to 0f
    return value * viewport / content to viewport * viewport / content
}

/**
 * Thumb of a lazy list, estimated from the visible items' average size (items differ in size, so
 * the thumb can change length while scrolling). An empty list gives (0, 0).
 */
fun LazyListState.lazyListThumbOffsetAndLength(viewport: Float): Pair<Float, Float> {
    val info = layoutInfo
    val visible = info.visibleItemsInfo
    if (visible.isEmpty() || info.totalItemsCount == 0) return 0f to 0f
    val itemSize = visible.sumOf { it.size }.toFloat() / visible.size + info.mainAxisItemSpacing
    val content = itemSize * info.totalItemsCount
    if (content <= viewport) return 0f to viewport
    val scrolled = firstVisibleItemIndex * itemSize + firstVisibleItemScrollOffset
    return scrolled * viewport / content to viewport * viewport / content
}

/**
 * Thumb of a pager: one page's share of the bar, moved along as the pages scroll. Example: 4 pages
 * on a 400 bar at page 1.5 give length 100 at offset 150.
 */
fun scrollBarRange(state: PagerState, viewport: Float): Pair<Float, Float> {
    val pages = state.pageCount
    if (pages <= 0) return 0f to 0f
    val length = viewport / pages
    return (state.currentPage + state.currentPageOffsetFraction) * length to length
}
