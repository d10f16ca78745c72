/*
 * Chooses the scroll state a replicator starts with. A row layout with more than one column, or a
 * column layout with more than one row, gets a grid state. Every other case gets a list state, and
 * both start at item 0 with offset 0.
 */
package com.calreren.sdk.ui.compose

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import com.calreren.sdk.box.JGOReplicatorBox

internal class ReplicatorLazyListStateFactory(
    val viewState: ReplicatorViewState
) : Function0<ScrollableState> {
    override fun invoke(): ScrollableState {
        // Example: ROW with columnCount 3 returns a grid state, while ROW with columnCount 1 falls
        // through to the list state. The rowCount of a ROW layout is never consulted.
        if (viewState.layout.value == JGOReplicatorBox.ReplicationLayout.ROW &&
            viewState.columnCount.value > 1
        ) {
            return LazyGridState(0, 0)
        }

        if (viewState.layout.value == JGOReplicatorBox.ReplicationLayout.COLUMN &&
            viewState.rowCount.value > 1
        ) {
            return LazyGridState(0, 0)
        }
        return LazyListState(0, 0)
    }
}
