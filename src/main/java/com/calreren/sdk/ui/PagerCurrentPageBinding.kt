/*
 * Passes the box's current page index to the pager state's setCurrentPage, and passes -1 when the
 * call on that value returns null.
 */
package com.calreren.sdk.ui

import com.calreren.sdk.android.ui.compose.JGOPagerState
import com.calreren.sdk.box.PagerBox

internal object PagerCurrentPageBinding : (PagerView, PagerBox) -> Unit {
    override fun invoke(view: PagerView, box: PagerBox) {
        val index = coil.a_2.K(box.currentPageIndex.value) ?: -1
        (view as JGOPagerState).setCurrentPage(index)
    }
}
