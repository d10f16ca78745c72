/*
 * Per-node view state for a TraySceneBox that adds only panZoomState, which stays null until
 * something sets it.
 */
package com.calreren.sdk.ui.compose;

import androidx.compose.runtime.MutableState;

import com.calreren.sdk.ui.PanZoomBindable;
import com.calreren.sdk.ui.TraySceneBox;

public final class PanZoomViewState extends ComposeViewState implements PanZoomBindable {
    public final MutableState panZoomState = com.ibm.icu.impl.s_2.k1(null);

    public PanZoomViewState(TraySceneBox viewModel) {
        super(viewModel);
    }
}
