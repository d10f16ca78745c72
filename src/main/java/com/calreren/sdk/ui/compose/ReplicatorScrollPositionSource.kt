/*
 * Snapshot-flow source that reads a list state's first visible item index and that item's scroll
 * offset. For example, item 3 scrolled 40 px yields (3, 40).
 */
package com.calreren.sdk.ui.compose

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.lazy.LazyListState

internal class ReplicatorScrollPositionSource(private val state: ScrollableState) : Function0<Pair<Int, Int>> {
    override fun invoke(): Pair<Int, Int> {
        // The cast throws for a grid state. monitorScrollLoop creates this source only after
        // checking for LazyListState.
        val listState = state as LazyListState
        return listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset
    }
}
