package com.calreren.sdk.ui.compose;

import androidx.compose.runtime.MutableState;

import com.calreren.sdk.ui.UiZoomable;
import com.calreren.sdk.ui.ComposeTextBindTarget;

/**
 * View state of a web layer: where the web view goes (a WebviewDestination, or null before binding).
 */
public final class WebLayerViewState extends ComposeViewState implements ComposeTextBindTarget, com.calreren.sdk.ui.UiSwipeable {
    public final MutableState destination = com.ibm.icu.impl.s_2.k1(null);

    public WebLayerViewState(UiZoomable viewModel) {
        super(viewModel);
        ua.l_2.M(viewModel, "viewModel");
    }
}
