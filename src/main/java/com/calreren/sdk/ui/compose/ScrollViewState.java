/*
 * Per-node view state for a UiTouchable that adds error2, a color and scrollParams, starting as
 * null, transparent and ShadowParams.EMPTY.
 */
package com.calreren.sdk.ui.compose;

import androidx.compose.runtime.MutableState;

import com.calreren.sdk.box.ShadowParams;
import com.calreren.sdk.ui.TextBoxBindingScope;
import com.calreren.sdk.ui.UiTouchable;
import com.calreren.sdk.util.NamedColors;

public final class ScrollViewState extends ComposeViewState implements TextBoxBindingScope {
    /**
     * error2 is separate from the inherited error, and both start null.
     */
    public final MutableState error2 = com.ibm.icu.impl.s_2.k1(null);
    public final MutableState color = com.ibm.icu.impl.s_2.k1(NamedColors.TRANSPARENT);
    public final MutableState scrollParams;

    public ScrollViewState(UiTouchable viewModel) {
        super(viewModel);
        scrollParams = com.ibm.icu.impl.s_2.k1(ShadowParams.EMPTY);
    }
}
