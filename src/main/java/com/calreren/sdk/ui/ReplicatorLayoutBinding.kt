/*
 * Copies the box's replication layout into the list view layout state, and checkNotNull throws
 * IllegalStateException when the layout is null.
 */
package com.calreren.sdk.ui

import com.calreren.sdk.box.ReplicatorBox
import com.calreren.sdk.ui.compose.ListViewState

internal object ReplicatorLayoutBinding : (ReplicatorBindTarget, ReplicatorBox) -> Unit {
    override fun invoke(bind: ReplicatorBindTarget, linkedBox: ReplicatorBox) {
        val layout = checkNotNull(linkedBox.getReplicationLayout())
        (bind as ListViewState).layout.value = layout
    }
}
