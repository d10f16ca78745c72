package com.calreren.sdk.ui.compose

import androidx.compose.runtime.Composer
import com.ibm.icu.impl.s_2

/**
 * Calls monitorScroll again with the captured flags and ignores the flags passed to invoke.
 */
internal class ReplicatorMonitorScrollContent(
    val viewState: JGOReplicatorViewState,
    val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        flags: Int
    ) {
        viewState.monitorScroll(composer, s_2.f2(changed or 1))
    }
}
