package com.calreren.sdk.ui.compose;

import androidx.compose.runtime.MutableState;

import com.calreren.sdk.ui.UiDismissable;


/**
 * View state of a linear gradient layer: its GradientParameters (null before binding).
 */
public final class GradientBoxState extends ComposeViewState {
    public final MutableState params = com.ibm.icu.impl.s_2.k1(null);

    public GradientBoxState(UiDismissable viewModel) {
        super(viewModel);
        ua.l_2.M(viewModel, "viewModel");
    }
}
