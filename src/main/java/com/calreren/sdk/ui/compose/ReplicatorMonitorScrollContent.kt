/*
 * Function object that re-invokes the replicator's monitorScroll composable with the captured
 * changed value.
 */
package com.calreren.sdk.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class ReplicatorMonitorScrollContent(
    val viewState: ReplicatorViewState,
    val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        flags: Int
    ) {
        // The incoming flags are unused. The captured value, with its lowest bit set, is passed
        // through updateChangedFlags.
        viewState.monitorScroll(composer, updateChangedFlags(changed or 1))
    }
}
