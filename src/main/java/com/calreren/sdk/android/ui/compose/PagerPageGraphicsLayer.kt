/*
 * Computes the fade and slide of a pager page from the pager's scroll position and the box width.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package com.calreren.sdk.android.ui.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.graphics.GraphicsLayerScope
import kotlin.math.abs

internal class PagerPageGraphicsLayer(
    private val pagerState: PagerState,
    private val page: Int,
    private val boxScope: BoxWithConstraintsScope) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        // Distance of this page from the current scroll position, in pages.
        val pageOffset = (pagerState.currentPage - page) + pagerState.currentPageOffsetFraction
        // Only pages ahead of the current position fade; current page 2, offset fraction 0.3 and
        // page 3 give -0.7, so alpha becomes 0.3.
        if (pageOffset < 0f)
            graphicsLayer.alpha = 1f - abs(pageOffset).coerceIn(0f, 1f)

        val boxSize: Float = boxScope.constraints.maxWidth.toFloat()
        // The shift is clamped to one box width; an offset of -0.7 with width 1000 gives
        // translationX -700.
        graphicsLayer.translationX = pageOffset.coerceIn(-1f, 1f) * boxSize
    }
}
