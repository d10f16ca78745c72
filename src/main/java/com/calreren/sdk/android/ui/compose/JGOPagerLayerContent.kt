/*
 * Lays out a pager layer as a horizontal pager. The layer state supplies the modifier and the
 * content padding. Each page is drawn through a PagerPageWrapper bound to the same pager state and
 * view model.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package com.calreren.sdk.android.ui.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.calreren.sdk.ui.UiPagerLayer
import com.calreren.sdk.ui.compose.ComposeLayerHelpers

@Composable
internal fun JGOPagerLayerContent(
    pagerState: PagerState,
    state: JGOPagerState,
    viewModel: UiPagerLayer) {
    val values = ComposeLayerHelpers.layerModifier(state)
    // With no content, or content without padding, the padding falls back to zero on every side.
    val contentPadding: PaddingValues = state.getContent()?.padding?.let {
        ComposeLayerHelpers.toPaddingValues(it)
    } ?: PaddingValues(0.dp)
    HorizontalPager(pagerState, values, contentPadding) { page ->
        PagerPageWrapper(pagerState, viewModel)(this, page)
    }
}
