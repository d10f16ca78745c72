/*
 * Compose view state for an image-capture element that keeps the two callbacks it is given and
 * three style cells: color built from HexColor.BLACK, zoom from 1f and padding2 from 4f.
 */
package com.calreren.sdk.ui.compose;

import androidx.compose.runtime.MutableState;

import com.calreren.sdk.ui.SceneElement;
import com.calreren.sdk.ui.ViewNode;
import com.calreren.sdk.util.HexColor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ImageCaptureViewState extends ComposeViewState implements SceneElement, com.calreren.sdk.ui.CaptureElement {
    public final Function2 captureImage;
    public final Function0 clearImage;
    /** clearImage under the name ClearSignatureAction uses. */
    public final Function0 onClear;
    public final MutableState color;
    public final MutableState zoom;
    public final MutableState padding2;

    public ImageCaptureViewState(ViewNode viewModel, Function2 captureImage, Function0 clearImage) {
        super(viewModel);
        ua.l_2.M(viewModel, "viewModel");
        ua.l_2.M(captureImage, "captureImage");
        ua.l_2.M(clearImage, "clearImage");
        // Both callbacks are stored as given and are not invoked anywhere in this class.
        this.captureImage = captureImage;
        this.clearImage = clearImage;
        // onClear and clearImage hold the same Function0, so invoking either runs the one callback
        // passed in.
        this.onClear = clearImage;
        HexColor.Companion.getClass();
        this.color = com.ibm.icu.impl.s_2.k1(HexColor.BLACK);
        this.zoom = com.ibm.icu.impl.s_2.k1(Float.valueOf(1f));
        this.padding2 = com.ibm.icu.impl.s_2.k1(Float.valueOf(4f));
    }
}
