/*
 * Watches the replicator's list scroll position. monitorScrollEffect wraps monitorScrollLoop as a
 * coroutine block. The loop turns the first visible item index and offset into a snapshot flow and
 * collects it until the coroutine is cancelled.
 */
package com.calreren.sdk.ui.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

/** The LaunchedEffect block of monitorScroll, for its lowered Java caller. */
internal fun ReplicatorViewState.monitorScrollEffect(): suspend CoroutineScope.() -> Unit = { monitorScrollLoop() }

internal suspend fun ReplicatorViewState.monitorScrollLoop() {
    // Reading lazyListState once into a local lets the smart cast to LazyListState hold.
    val state = lazyListState
    // Grid states are not tracked, so for them the function returns at once.
    if (state is LazyListState) {
        snapshotFlow(ReplicatorScrollPositionSource(state))
            .collect(androidx.compose.animation.m_2(this, 4))
    }
}
