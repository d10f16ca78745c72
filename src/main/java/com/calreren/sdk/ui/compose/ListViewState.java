/*
 * Observable layout state for a replicated list of a TrayBoxHost, kept on top of the position
 * state from AbstractPositionViewState.
 */
package com.calreren.sdk.ui.compose;

import androidx.compose.runtime.MutableState;

import com.calreren.sdk.box.JGOReplicatorBox;
import com.calreren.sdk.box.JGOScrollSnap;
import com.calreren.sdk.ui.ReplicatorBindTarget;
import com.calreren.sdk.ui.TrayBoxHost;

import kotlin.collections.EmptyList;

/**
 * Starts as a vertical list with no items, no snapping, zero gap and a 1 by 1 grid.
 */
public abstract class ListViewState extends AbstractPositionViewState implements ReplicatorBindTarget {
    public final MutableState<JGOReplicatorBox.ReplicationLayout> layout = com.ibm.icu.impl.s_2.k1(JGOReplicatorBox.ReplicationLayout.VERTICAL);
    public final MutableState scrollSnap = com.ibm.icu.impl.s_2.k1(JGOScrollSnap.NONE);
    public final MutableState gap = com.ibm.icu.impl.s_2.k1(0.0F);
    /**
     * The start value is the shared empty list, so change items by setting a new list. A state
     * only notices a new value, not a change inside the old one.
     */
    public final MutableState items = com.ibm.icu.impl.s_2.k1(EmptyList.INSTANCE);
    public final MutableState<Integer> columnCount;
    public final MutableState<Integer> rowCount;
    public final MutableState currentItem;

    public ListViewState(TrayBoxHost viewModel) {
        super(viewModel);
        Integer one = 1;
        columnCount = com.ibm.icu.impl.s_2.k1(one);
        rowCount = com.ibm.icu.impl.s_2.k1(one);
        // currentItem starts null, so no item is current until one is set.
        currentItem = com.ibm.icu.impl.s_2.k1(null);
    }
}
