/*
 * List view state for a TrayBoxHost that drives a lazy list's scrolling from Compose. Its
 * scrollable state comes from a State built around a factory bound to this object; monitorScroll
 * watches scrolling during composition and setScroll launches a jump in the stored scope.
 */
package com.calreren.sdk.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;

import com.calreren.sdk.ui.TrayBoxHost;

public final class ReplicatorViewState extends ListViewState {
    public final androidx.compose.ui.unit.Density density;
    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    private final State lazyListState;

    public ReplicatorViewState(
            TrayBoxHost viewModel, androidx.compose.ui.unit.Density density, kotlinx.coroutines.CoroutineScope coroutineScope) {
        super(viewModel);
        ua.l_2.M(viewModel, "viewModel");
        ua.l_2.M(density, "density");
        ua.l_2.M(coroutineScope, "coroutineScope");
        this.density = density;
        this.coroutineScope = coroutineScope;
        this.lazyListState =
                com.ibm.icu.impl.s_2.P(new ReplicatorLazyListStateFactory(this));
    }

    public final androidx.compose.foundation.gestures.ScrollableState getLazyListState() {
        return (androidx.compose.foundation.gestures.ScrollableState) this.lazyListState.getValue();
    }

    public final void monitorScroll(Composer composer, int index) {
        // This group must be closed by endRestartGroup below, and the fixed key keeps this call
        // site's identity across recompositions.
        Composer composerImpl = composer.startRestartGroup(1027563337);
        // Keyed on the current scrollable state, so the effect is cancelled and relaunched only
        // when that state changes to an unequal object.
        EffectsKt.LaunchedEffect(
                getLazyListState(), ReplicatorMonitorScrollLoopKt.monitorScrollEffect(this), composerImpl, 0);
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        // A null scope means nothing asks for this group to re-run; otherwise the same index is
        // captured so recomposition calls back with it.
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ReplicatorMonitorScrollContent(this, index));
        }
    }

    public final void setScroll(float offset, int index) {
        kotlin.jvm.functions.Function2 scrollJob = ReplicatorScrollToPositionKt.scrollToPositionEffect(this, index, offset);
        // The returned Job is dropped and start is DEFAULT, so the scroll is scheduled at once,
        // cannot be cancelled from here, and repeated calls run as separate jobs.
        kotlinx.coroutines.BuildersKt.launch(this.coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, scrollJob);
    }
}
