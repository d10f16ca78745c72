/*
 * Abstract Compose view state that keeps a box's scale and offset as four float MutableState
 * cells, each built from 0f in the constructor. The scroll-offset getters return scaleX and scaleY
 * themselves, so both names reach the same cells, and setOffset writes the two offset cells in one
 * call.
 */
package com.calreren.sdk.ui.compose;

import androidx.compose.runtime.MutableState;

import com.calreren.sdk.ui.ScreenOverlay;
import com.calreren.sdk.ui.UiNode;

public abstract class AbstractPositionViewState extends ComposeViewState implements ScreenOverlay {
    public final MutableState scaleX;
    public final MutableState scaleY;
    public final MutableState offsetX;
    public final MutableState offsetY;

    public AbstractPositionViewState(UiNode viewModel) {
        super(viewModel);
        ua.l_2.M(viewModel, "viewModel");
        Float zero = Float.valueOf(0f);
        this.scaleX = com.ibm.icu.impl.s_2.k1(zero);
        this.scaleY = com.ibm.icu.impl.s_2.k1(zero);
        this.offsetX = com.ibm.icu.impl.s_2.k1(zero);
        this.offsetY = com.ibm.icu.impl.s_2.k1(zero);
    }

    /** The box's horizontal scroll offset (dp), held in scaleX. */
    public final MutableState getScrollOffsetX() {
        return scaleX;
    }

    /** The box's vertical scroll offset (dp), held in scaleY. */
    public final MutableState getScrollOffsetY() {
        return scaleY;
    }

    public final void setOffset(float offsetX, float offsetY) {
        // The parameters shadow the fields, so the cells are reached through this, and each float
        // is boxed before setValue.
        this.offsetX.setValue(Float.valueOf(offsetX));
        this.offsetY.setValue(Float.valueOf(offsetY));
    }
}
