/*
 * Wraps each pager page in BoxWithConstraints so that PagerPageContent receives a constraints
 * scope, from which PagerPageGraphicsLayer reads the maximum width to size the slide.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package com.calreren.sdk.android.ui.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import com.calreren.sdk.ui.UiPagerLayer

internal class PagerPageWrapper(
    private val pagerState: PagerState,
    private val viewModel: UiPagerLayer) {
    @Composable
    operator fun invoke(pagerScope: PagerScope, index: Int) {
        BoxWithConstraints {
            // A new PagerPageContent is built on each recomposition, but its layer block stays
            // remembered.
            PagerPageContent(pagerState, index, viewModel)(this)
        }
    }
}
