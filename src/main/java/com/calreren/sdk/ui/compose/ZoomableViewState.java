/*
 * Per-node view state for a UiZoomable that adds only zoomState, which starts null and stays null
 * until something sets it.
 */
package com.calreren.sdk.ui.compose;

import androidx.compose.runtime.MutableState;

import com.calreren.sdk.ui.ComposeTextBindTarget;
import com.calreren.sdk.ui.UiZoomable;

public final class ZoomableViewState extends ComposeViewState implements ComposeTextBindTarget {
    public final MutableState zoomState = com.ibm.icu.impl.s_2.k1(null);

    public ZoomableViewState(UiZoomable viewModel) {
        super(viewModel);
    }
}
