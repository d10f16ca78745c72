/*
 * Compose view state for a UiRotatable view model, exposed as UiDraggable, with three MutableState
 * cells: selection built from null, enabled from TRUE and collapsed from FALSE.
 */
package com.calreren.sdk.ui.compose;

import androidx.compose.runtime.MutableState;

import com.calreren.sdk.ui.UiDraggable;
import com.calreren.sdk.ui.UiRotatable;

public final class FlagsViewState extends ComposeViewState implements UiDraggable {
    public final MutableState selection;
    public final MutableState enabled;
    public final MutableState collapsed;

    public FlagsViewState(UiRotatable viewModel) {
        super(viewModel);
        ua.l_2.M(viewModel, "viewModel");
        this.selection = com.ibm.icu.impl.s_2.k1(null);
        this.enabled = com.ibm.icu.impl.s_2.k1(Boolean.TRUE);
        this.collapsed = com.ibm.icu.impl.s_2.k1(Boolean.FALSE);
    }
}
