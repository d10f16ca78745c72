/*
 * Hands each distinct ScrollState g() value to ScrollPositionCollector, passing 1 where
 * ScrollPositionFlow passes 0, and does not return while collecting.
 */
package com.calreren.sdk.ui.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.unit.Density as b_2

internal suspend fun LazyScrollPositionFlow(
    state: ScrollState,
    scrollingModifier: ScrollingModel,
    scope: b_2
) {
    snapshotFlow(LazyScrollValueProvider(state))
        .collect(ScrollPositionCollector(scrollingModifier, scope, 1))
}
