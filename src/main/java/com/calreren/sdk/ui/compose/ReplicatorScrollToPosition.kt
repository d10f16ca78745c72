/*
 * Scrolls the replicator's list to an item. scrollToPositionEffect wraps scrollToPosition as a
 * coroutine block, which jumps without animation to the given item at an offset given in dp.
 */
package com.calreren.sdk.ui.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/** The job setScroll launches, for its lowered Java caller. */
internal fun ReplicatorViewState.scrollToPositionEffect(position: Int, offset: Float): suspend CoroutineScope.() -> Unit =
    { scrollToPosition(position, offset) }

internal suspend fun ReplicatorViewState.scrollToPosition(position: Int, offset: Float) {
    val state = lazyListState
    if (state is LazyListState) {
        // The dp offset is converted to pixels with the view state's density and clamped at zero.
        // For example, -5 gives 0, and 10 at density 2 gives 20 px. Grid states are left
        // unscrolled.
        state.scrollToItem(position, maxOf(0, with(density) { offset.dp.roundToPx() }))
    }
}
