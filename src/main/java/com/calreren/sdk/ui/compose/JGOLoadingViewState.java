package com.calreren.sdk.ui.compose;

import androidx.compose.runtime.MutableState;

import com.calreren.sdk.ui.JGOLoadingViewModel;


/**
 * View state of a loading indicator: its colour (null until bound).
 */
public final class JGOLoadingViewState extends ComposeViewState implements com.calreren.sdk.ui.FormField {
    public final MutableState color = com.ibm.icu.impl.s_2.k1(null);

    public JGOLoadingViewState(JGOLoadingViewModel viewModel) {
        super(viewModel);
        ua.l_2.M(viewModel, "viewModel");
    }
}
