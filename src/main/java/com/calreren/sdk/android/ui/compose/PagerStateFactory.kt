/*
 * Builds a JGOPagerState for a given view model from the coroutine scope and pager state captured
 * at construction, and every call shares them.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package com.calreren.sdk.android.ui.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import com.calreren.sdk.ui.UiPagerLayer
import kotlinx.coroutines.CoroutineScope

internal class PagerStateFactory(private val coroutineScope: CoroutineScope,
                                 private val pagerState: PagerState) : (UiPagerLayer) -> JGOPagerState {
    override fun invoke(viewModel: UiPagerLayer) = JGOPagerState(
        viewModel,
        coroutineScope,
        pagerState,
    )
}
