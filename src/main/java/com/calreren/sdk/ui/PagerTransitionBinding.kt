/*
 * Copies the box's transition value as it is into the pager state's transitionState, replacing the
 * previous value.
 */
package com.calreren.sdk.ui

import com.calreren.sdk.android.ui.compose.JGOPagerState
import com.calreren.sdk.box.PagerBox

internal object PagerTransitionBinding : (PagerView, PagerBox) -> Unit {
    override fun invoke(view: PagerView, box:PagerBox) {
        val transition = box.transition.value
        (view as JGOPagerState).transitionState.value = transition
    }
}
