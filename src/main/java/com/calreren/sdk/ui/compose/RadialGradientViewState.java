/*
 * Compose view state for a SceneBoxHost view model, exposed as TrayContent, with a single
 * MutableState value built from null.
 */
package com.calreren.sdk.ui.compose;

import androidx.compose.runtime.MutableState;

import com.calreren.sdk.ui.SceneBoxHost;
import com.calreren.sdk.ui.TrayContent;

public final class RadialGradientViewState extends ComposeViewState implements TrayContent {
    public final MutableState value;

    public RadialGradientViewState(SceneBoxHost viewModel) {
        super(viewModel);
        ua.l_2.M(viewModel, "viewModel");
        this.value = com.ibm.icu.impl.s_2.k1(null);
    }
}
