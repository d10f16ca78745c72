package com.calreren.sdk.ui.compose;

import androidx.compose.runtime.m1_2;

import com.ibm.icu.impl.w0_2;
import com.calreren.sdk.ui.TrayBoxHost;

/**
 * Keeps density and coroutineScope from construction so later scroll calls can use them.
 */
public final class ReplicatorViewState extends ListViewState {
    public final androidx.compose.ui.unit.Density density;
    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    public final androidx.compose.runtime.g0_2 lazyListState;

    public ReplicatorViewState(
            TrayBoxHost viewModel, androidx.compose.ui.unit.Density density, kotlinx.coroutines.CoroutineScope coroutineScope) {
        super(viewModel);
        ua.l_2.M(viewModel, "viewModel");
        ua.l_2.M(density, "density");
        ua.l_2.M(coroutineScope, "coroutineScope");
        this.density = density;
        this.coroutineScope = coroutineScope;
        // Built from this instance, so the list state can read density and coroutineScope assigned
        // above.
        this.lazyListState =
                com.ibm.icu.impl.s_2.P(new JGOReplicatorViewState$lazyListState$2(this));
    }

    public final androidx.compose.foundation.gestures.g0_2 getLazyListState() {
        return (androidx.compose.foundation.gestures.g0_2) this.lazyListState.getValue();
    }

    /**
     * index is handed on to both helpers built here, so each call tracks the item it was given.
     */
    public final void monitorScroll(androidx.compose.runtime.j_2 composer, int index) {
        androidx.compose.runtime.p_2 composerImpl = (androidx.compose.runtime.p_2) composer;
        composerImpl.b0(1027563337);
        va.f_2 lambda = androidx.compose.runtime.q_2.a;
        androidx.compose.runtime.y_2.d(
                getLazyListState(), new JGOReplicatorViewState$monitorScroll$1(this, null), composerImpl);
        m1_2 scopeUpdate = composerImpl.v();
        if (scopeUpdate != null) {
            scopeUpdate.d = new JGOReplicatorViewState$monitorScroll$2(this, index);
        }
    }

    /**
     * index and offset go into a job started on the coroutineScope given at construction, not on
     * the caller's own scope.
     */
    public final void setScroll(float offset, int index) {
        JGOReplicatorViewState$setScroll$1 scrollJob =
                new JGOReplicatorViewState$setScroll$1(this, index, offset, null);
        w0_2.k1(this.coroutineScope, null, null, scrollJob, 3);
    }
}
