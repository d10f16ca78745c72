package com.calreren.sdk.ui.compose;

import androidx.compose.runtime.MutableState;

import com.calreren.sdk.ui.UiSelectable;


/**
 * View state of an embed layer: the embed parameters (null until bound).
 */
public final class ComposeMapNode extends ComposeViewState {
    public final MutableState embedParams = com.ibm.icu.impl.s_2.k1(null);

    public ComposeMapNode(UiSelectable viewModel) {
        super(viewModel);
        ua.l_2.M(viewModel, "viewModel");
    }
}
