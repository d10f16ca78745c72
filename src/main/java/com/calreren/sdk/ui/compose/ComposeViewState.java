/*
 * Base state for every widget state in this package. It keeps the UiNode it was built for and a
 * fixed set of observable fields with default values. Subclasses add their own fields, and the
 * three getters read stored values back with a cast.
 */
package com.calreren.sdk.ui.compose;

import androidx.compose.runtime.MutableState;

import com.calreren.sdk.box.params.Corners;
import com.calreren.sdk.ui.LayoutSpec;
import com.calreren.sdk.ui.LifecycleListener;
import com.calreren.sdk.ui.UiNode;
import com.calreren.sdk.util.HexColor;
import com.calreren.sdk.util.NamedColors;

public abstract class ComposeViewState implements LifecycleListener {
    public final UiNode viewModel;
    public final MutableState content;
    public final MutableState error;
    public final MutableState visible;
    public final MutableState background;
    public final MutableState colors;
    public final MutableState padding;
    public final MutableState isEnabled;
    public final MutableState isLoading;
    public final MutableState scale;
    public final MutableState rotation;
    public final MutableState isHidden;
    public final MutableState extra;

    public ComposeViewState(UiNode viewModel) {
        this.viewModel = viewModel;
        this.content = com.ibm.icu.impl.s_2.k1(null);
        error = com.ibm.icu.impl.s_2.k1(null);
        visible = com.ibm.icu.impl.s_2.k1(Boolean.TRUE);
        // Background and colors both start from this one transparent value.
        HexColor transparent = NamedColors.TRANSPARENT;
        background = com.ibm.icu.impl.s_2.k1(transparent);
        colors = com.ibm.icu.impl.s_2.k1(transparent);
        padding = com.ibm.icu.impl.s_2.k1(new Corners(0.0F, 0.0F, 0.0F, 0.0F));
        Boolean falseValue = Boolean.FALSE;
        isEnabled = com.ibm.icu.impl.s_2.k1(falseValue);
        isLoading = com.ibm.icu.impl.s_2.k1(falseValue);
        // scale holds a Double (1.0) while rotation holds a Float (0.0F), so each reader must cast
        // to that field's own boxed type.
        scale = com.ibm.icu.impl.s_2.k1(1.0);
        rotation = com.ibm.icu.impl.s_2.k1(0.0F);
        isHidden = com.ibm.icu.impl.s_2.k1(falseValue);
        extra = com.ibm.icu.impl.s_2.k1(null);
    }

    public final LayoutSpec getContent() {
        // Returns null until content is set, since it starts null. A stored value that is not a
        // LayoutSpec throws ClassCastException.
        return (LayoutSpec) content.getValue();
    }

    public final HexColor getColors() {
        return (HexColor) colors.getValue();
    }

    public final boolean isVisible() {
        // The result is unboxed, so a null stored in visible throws NullPointerException here.
        return (Boolean) visible.getValue();
    }
}
