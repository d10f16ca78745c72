/*
 * Per-node view state for a JGOVideoViewModel that adds image fields. It starts not loaded,
 * without error, fully opaque (alpha 1.0F), with COVER gravity and an empty description.
 */
package com.calreren.sdk.ui.compose;

import androidx.compose.runtime.MutableState;

import com.calreren.sdk.box.JGOImageGravity;
import com.calreren.sdk.ui.JGOVideoViewModel;
import com.calreren.sdk.ui.TouchableNode;

public final class ImageViewState extends ComposeViewState implements TouchableNode {
    /**
     * visible2 is its own state, separate from the inherited visible. Both start TRUE, and a write
     * to one leaves the other unchanged.
     */
    public final MutableState<Boolean> visible2 = com.ibm.icu.impl.s_2.k1(Boolean.TRUE);
    public final MutableState<Boolean> isLoaded;
    public final MutableState<Boolean> isError;
    public final MutableState<Float> alpha;
    public final MutableState<JGOImageGravity> gravity;
    public final MutableState<String> description;

    public ImageViewState(JGOVideoViewModel viewModel) {
        super(viewModel);
        Boolean falseValue = Boolean.FALSE;
        isLoaded = com.ibm.icu.impl.s_2.k1(falseValue);
        isError = com.ibm.icu.impl.s_2.k1(falseValue);
        alpha = com.ibm.icu.impl.s_2.k1(1.0F);
        gravity = com.ibm.icu.impl.s_2.k1(JGOImageGravity.COVER);
        description = com.ibm.icu.impl.s_2.k1("");
    }
}
