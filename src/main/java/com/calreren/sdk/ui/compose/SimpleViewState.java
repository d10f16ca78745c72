/*
 * Per-node view state for an AnnulusLayerModel that adds content2, which starts null and is
 * separate from the inherited content.
 */
package com.calreren.sdk.ui.compose;

import androidx.compose.runtime.MutableState;

import com.calreren.sdk.ui.AnnulusBindScope;
import com.calreren.sdk.ui.AnnulusLayerModel;

public final class SimpleViewState extends ComposeViewState implements AnnulusBindScope {
    public final MutableState content2 = com.ibm.icu.impl.s_2.k1(null);

    public SimpleViewState(AnnulusLayerModel viewModel) {
        super(viewModel);
    }
}
