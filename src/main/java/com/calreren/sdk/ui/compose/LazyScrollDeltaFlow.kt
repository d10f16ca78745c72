/*
 * Hands each distinct ScrollingModel X offset, with the ScrollState and Density, to
 * ScrollDeltaCollector, using X and 1 where ScrollDeltaFlow uses Y and 0.
 */
package com.calreren.sdk.ui.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.unit.Density as b_2

internal suspend fun LazyScrollDeltaFlow(
    scrollingModifier: ScrollingModel,
    state: ScrollState,
    scope: b_2
) {
    snapshotFlow(ScaleXProvider(scrollingModifier))
        .collect(ScrollDeltaCollector(state, scope, 1))
}
