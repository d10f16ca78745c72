/*
 * Wraps a pager state as a function that reads its current page, so a snapshot flow can observe
 * it.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package com.calreren.sdk.android.ui.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState

internal class PagerCurrentPageSource(private val pagerState: PagerState) : () -> Int {
    override fun invoke() = pagerState.currentPage
}
