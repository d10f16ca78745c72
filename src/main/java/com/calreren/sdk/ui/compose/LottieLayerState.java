package com.calreren.sdk.ui.compose;

import androidx.compose.runtime.MutableState;

import com.calreren.sdk.ui.UiFocusable;
import com.calreren.sdk.ui.UiLayoutMarker;


/**
 * View state of a Lottie layer: the animation source (a URL), its progress and the dynamic property overrides (name to ColorValue or FloatValue).
 */
public final class LottieLayerState extends ComposeViewState implements UiLayoutMarker {
    public final MutableState source = com.ibm.icu.impl.s_2.k1(null);
    public final MutableState progress = com.ibm.icu.impl.s_2.k1(Float.valueOf(0f));
    public final MutableState dynamicProperties = com.ibm.icu.impl.s_2.k1(java.util.Collections.emptyMap());

    public LottieLayerState(UiFocusable viewModel) {
        super(viewModel);
        ua.l_2.M(viewModel, "viewModel");
    }

    /** The animation URL, as the layer reads it. */
    public final MutableState getUrl() {
        return source;
    }

    /** The dynamic property overrides, as the layer reads them. */
    public final MutableState getOverrides() {
        return dynamicProperties;
    }
}
