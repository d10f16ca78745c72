/*
 * Reads the first visible item index as an Int and its offset as a Float, then passes both to
 * setScroll with the offset first and the index second.
 */
package com.calreren.sdk.ui

import com.calreren.sdk.box.ReplicatorBox
import com.calreren.sdk.ui.compose.ReplicatorViewState

internal object ReplicatorScrollBinding : (ReplicatorBindTarget, ReplicatorBox) -> Unit {
    override fun invoke(bind: ReplicatorBindTarget, linkedBox: ReplicatorBox) {
        // For example, an index of 4.0 and an offset of 12 give setScroll(12.0f, 4).
        val index = (linkedBox.firstVisibleItemIndex.getCachedOrEval() as Number).toInt()
        val offset = (linkedBox.firstVisibleItemOffset.getCachedOrEval() as Number).toFloat()
        (bind as ReplicatorViewState).setScroll(offset, index)
    }
}
