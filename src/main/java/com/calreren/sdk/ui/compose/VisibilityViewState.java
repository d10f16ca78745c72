/*
 * Compose view state for a JGOSliderViewModel, exposed as SliderBinding, with three cells: image
 * built from null, visible3 from TRUE and alpha from 0f.
 */
package com.calreren.sdk.ui.compose;

import androidx.compose.runtime.MutableState;

import com.calreren.sdk.ui.JGOSliderViewModel;
import com.calreren.sdk.ui.SliderBinding;

public final class VisibilityViewState extends ComposeViewState implements SliderBinding {
    public final MutableState image;
    public final MutableState visible3;
    public final MutableState alpha;

    public VisibilityViewState(JGOSliderViewModel viewModel) {
        super(viewModel);
        ua.l_2.M(viewModel, "viewModel");
        this.image = com.ibm.icu.impl.s_2.k1(null);
        this.visible3 = com.ibm.icu.impl.s_2.k1(Boolean.TRUE);
        this.alpha = com.ibm.icu.impl.s_2.k1(Float.valueOf(0f));
    }

    /** Whether the slider takes input, as the slider content reads it: held in visible3. */
    public final MutableState getVisible2() {
        // The getter and the visible3 field are one cell, so a write through either is seen
        // through the other.
        return visible3;
    }
}
