/*
 * Scrolls the owner's pager to a fixed page index with animation.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package com.calreren.sdk.android.ui.compose

import kotlinx.coroutines.launch
import androidx.compose.foundation.ExperimentalFoundationApi

internal class SetCurrentPageEffect(
    private val owner: JGOPagerState,
    private val index: Int) {

    /**
     * Suspends until the scroll animation finishes or its coroutine is cancelled.
     */
    suspend fun run() {
        owner.pagerState.animateScrollToPage(index)
    }

    /** Runs [run] in [scope] (JGOPagerState.setCurrentPage, in Java). */
    fun launchIn(scope: kotlinx.coroutines.CoroutineScope) {
        // Returns at once, because the scroll runs in a new coroutine of scope.
        scope.launch { run() }
    }
}
