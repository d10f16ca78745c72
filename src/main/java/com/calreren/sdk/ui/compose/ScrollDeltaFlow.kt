/*
 * Hands each distinct ScrollingModel Y offset, with the ScrollState and Density, to
 * ScrollDeltaCollector, and does not return while collecting.
 */
package com.calreren.sdk.ui.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.unit.Density as b_2

internal suspend fun ScrollDeltaFlow(
    scrollingModifier: ScrollingModel,
    state: ScrollState,
    scope: b_2
) {
    snapshotFlow(ScaleYProvider(scrollingModifier))
        .collect(ScrollDeltaCollector(state, scope, 0))
}
