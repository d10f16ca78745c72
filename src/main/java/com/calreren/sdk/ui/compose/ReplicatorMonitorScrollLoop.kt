package com.calreren.sdk.ui.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow

internal suspend fun JGOReplicatorViewState.monitorScrollLoop() {
    val state = lazyListState
    // Grid states are not monitored, so this returns at once for them.
    if (state is LazyListState) {
        snapshotFlow(ReplicatorScrollPositionSource(state))
            .collect(androidx.compose.animation.m_2(this, 4))
    }
}
