/*
 * Sets the list view column count from the box's columns attribute.
 */
package com.calreren.sdk.ui

import com.calreren.sdk.box.ReplicatorBox
import com.calreren.sdk.ui.compose.ListViewState

internal object ReplicatorColumnsBinding : (ReplicatorBindTarget, ReplicatorBox) -> Unit {
    override fun invoke(bind: ReplicatorBindTarget, linkedBox: ReplicatorBox) {
        // toInt truncates any Number, so 2.7 becomes 2, and a non-Number throws
        // ClassCastException.
        val columns = (linkedBox.columns.getCachedOrEval() as Number).toInt()
        (bind as ListViewState).columnCount.value = columns
    }
}
