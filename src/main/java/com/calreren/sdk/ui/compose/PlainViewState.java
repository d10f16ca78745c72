package com.calreren.sdk.ui.compose;

import androidx.compose.runtime.MutableState;

import com.calreren.sdk.ui.TraySceneBox;
import com.calreren.sdk.ui.PanZoomBindable;

/**
 * View state of a zoomable image layer: its image source.
 */
public final class PlainViewState extends ComposeViewState implements PanZoomBindable {
    public final MutableState imageSource = com.ibm.icu.impl.s_2.k1(null);

    public PlainViewState(TraySceneBox viewModel) {
        super(viewModel);
        ua.l_2.M(viewModel, "viewModel");
    }

    /** The image source, as the layer reads it. */
    public final MutableState getSource() {
        return imageSource;
    }
}
