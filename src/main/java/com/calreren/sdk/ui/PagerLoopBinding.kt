/*
 * Copies the box's loop value into the pager state's isTransitioning field. The cast needs the
 * view to be a JGOPagerState.
 */
package com.calreren.sdk.ui

import com.calreren.sdk.android.ui.compose.JGOPagerState
import com.calreren.sdk.box.PagerBox

internal object PagerLoopBinding : (PagerView, PagerBox) -> Unit {
    override fun invoke(view: PagerView, box: PagerBox) {
        (view as JGOPagerState).isTransitioning.value = box.loop.value
    }
}
