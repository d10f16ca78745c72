@file:OptIn(ExperimentalFoundationApi::class)

package com.calreren.sdk.android.ui.compose

import androidx.compose.foundation.ExperimentalFoundationApi

internal class SetCurrentPageEffect(
    private val owner: JGOPagerState,
    private val index: Int) {

    /**
     * Passes index unchanged to the owner's pager state.
     */
    suspend fun run() {
        owner.pagerState.g(index)
    }
}
