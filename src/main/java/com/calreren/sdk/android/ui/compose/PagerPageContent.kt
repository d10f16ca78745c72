/*
 * Draws one pager page inside a box whose graphics layer comes from PagerPageGraphicsLayer, so the
 * page's alpha and horizontal shift follow scrolling. The node comes from the view model's visual
 * children at the page index.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package com.calreren.sdk.android.ui.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import com.calreren.sdk.ui.UiPagerLayer
import com.calreren.sdk.ui.compose.ComposeLayerHelpers

internal class PagerPageContent(
    private val pagerState: PagerState,
    private val page: Int,
    private val viewModel: UiPagerLayer) {
    @Composable
    operator fun invoke(boxScope: BoxWithConstraintsScope) {
        // Remembered per pager state, page and box scope, so the layer block is rebuilt only when
        // one of these changes; the block reads scroll state each time it runs.
        val layerBlock = remember(pagerState, page, boxScope) {
            PagerPageGraphicsLayer(pagerState, page, boxScope)
        }
        Box(Modifier.graphicsLayer(layerBlock)) {
            ComposeLayerHelpers.NodeContent((viewModel as com.calreren.sdk.box.Box).visualChildren[page] as com.calreren.sdk.ui.UiNode?)
        }
    }
}
