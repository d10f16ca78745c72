package com.calreren.sdk.ui.compose;

import androidx.compose.runtime.MutableState;

import com.calreren.sdk.ui.SceneBoxLayout;
import com.calreren.sdk.ui.ImageBindable;

/**
 * View state of an image layer: the image source and how it is placed (position, gravity, repeat).
 */
public final class ImageLayerState extends ComposeViewState implements ImageBindable {
    public final MutableState imageSource = com.ibm.icu.impl.s_2.k1(null);
    public final MutableState position = com.ibm.icu.impl.s_2.k1(null);
    public final MutableState gravity = com.ibm.icu.impl.s_2.k1(null);
    public final MutableState repeat = com.ibm.icu.impl.s_2.k1(null);

    public ImageLayerState(SceneBoxLayout viewModel) {
        super(viewModel);
        ua.l_2.M(viewModel, "viewModel");
    }

    /** The image source, as the layer reads it. */
    public final MutableState getSource() {
        return imageSource;
    }
}
