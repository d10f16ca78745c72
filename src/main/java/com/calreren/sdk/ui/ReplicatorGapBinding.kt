/*
 * Copies the box gap into the list view gap state, converting any Number to Float, so an Int 8
 * becomes 8.0f.
 */
package com.calreren.sdk.ui

import com.calreren.sdk.box.ReplicatorBox
import com.calreren.sdk.ui.compose.ListViewState

internal object ReplicatorGapBinding : (ReplicatorBindTarget, ReplicatorBox) -> Unit {
    override fun invoke(bind: ReplicatorBindTarget, linkedBox: ReplicatorBox) {
        val gap = (linkedBox.gap.getCachedOrEval() as Number).toFloat()
        (bind as ListViewState).gap.value = gap
    }
}
