/*
 * View state for a pager layer. It pairs a Compose PagerState with the coroutine scope used to
 * change pages, and keeps two state values: the current transition and whether a transition is in
 * progress. Page changes are not applied directly; setCurrentPage launches an effect in the stored
 * scope.
 */
package com.calreren.sdk.android.ui.compose;

import androidx.compose.runtime.MutableState;

import com.ibm.icu.impl.s_2;
import com.calreren.sdk.box.JGOPagerBox;
import com.calreren.sdk.ui.UiAnimated;
import com.calreren.sdk.ui.UiPressable;
import com.calreren.sdk.ui.compose.AbstractPositionViewState;

import kotlinx.coroutines.CoroutineScope;

public final class JGOPagerState extends AbstractPositionViewState implements UiAnimated {
    public final androidx.compose.foundation.pager.PagerState pagerState;
    public final CoroutineScope coroutineScope;
    public final MutableState transitionState;
    public final MutableState isTransitioning;

    public JGOPagerState(final UiPressable viewModel, final CoroutineScope coroutineScope, final androidx.compose.foundation.pager.PagerState pagerState) {
        super(viewModel);
        ua.l_2.M(viewModel, "viewModel");
        ua.l_2.M(coroutineScope, "coroutineScope");
        ua.l_2.M(pagerState, "pagerState");
        this.coroutineScope = coroutineScope;
        this.pagerState = pagerState;
        // Both holders are built by s_2.k1, one from Transition.FADE and one from Boolean.FALSE.
        this.transitionState = s_2.k1(JGOPagerBox.Transition.FADE);
        this.isTransitioning = s_2.k1(Boolean.FALSE);
    }

    public final void setCurrentPage(final int nextPage) {
        // Returns without waiting for the effect. The effect receives this state and the requested
        // page index.
        new SetCurrentPageEffect(this, nextPage).launchIn(this.coroutineScope);
    }
}
