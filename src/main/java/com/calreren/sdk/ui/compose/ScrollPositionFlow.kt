/*
 * Hands each distinct ScrollState g() value, with the ScrollingModel and Density, to
 * ScrollPositionCollector, and does not return while collecting.
 */
package com.calreren.sdk.ui.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.unit.Density as b_2

internal suspend fun ScrollPositionFlow(
    state: ScrollState,
    scrollingModifier: ScrollingModel,
    scope: b_2
) {
    snapshotFlow(ScrollValueProvider(state))
        .collect(ScrollPositionCollector(scrollingModifier, scope, 0))
}
