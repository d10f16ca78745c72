package com.calreren.sdk.ui.compose

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun JGOReplicatorViewState.scrollToPosition(position: Int, offset: Float) {
    val state = lazyListState
    // Grid states are ignored. A negative converted offset is clamped to zero.
    if (state is LazyListState) {
        state.g(position, maxOf(0, density.V(offset)))
    }
}
