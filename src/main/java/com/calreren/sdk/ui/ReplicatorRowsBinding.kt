/*
 * Sets the list view row count from the rows attribute, truncating any Number with toInt, so 3.9
 * becomes 3.
 */
package com.calreren.sdk.ui

import com.calreren.sdk.box.ReplicatorBox
import com.calreren.sdk.ui.compose.ListViewState

internal object ReplicatorRowsBinding : (ReplicatorBindTarget, ReplicatorBox) -> Unit {
    override fun invoke(bind: ReplicatorBindTarget, linkedBox: ReplicatorBox) {
        val rows = (linkedBox.rows.getCachedOrEval() as Number).toInt()
        (bind as ListViewState).rowCount.value = rows
    }
}
