/*
 * Sends pager page changes to the view model through a snapshot flow that reads from
 * PagerCurrentPageSource.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package com.calreren.sdk.android.ui.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import com.calreren.sdk.ui.UiPagerLayer

/** Reports every change of the pager's current page to the view model. */
internal class PagerCurrentPageEffect(private val pagerState: PagerState,
                                      private val viewModel: UiPagerLayer) {

    suspend fun run() {
        // Emits the starting page first, then only pages that differ from the last one; collection
        // suspends until its coroutine is cancelled.
        snapshotFlow(PagerCurrentPageSource(pagerState))
                .collect {
                    viewModel.onPageChanged(it)
                }
    }
}
