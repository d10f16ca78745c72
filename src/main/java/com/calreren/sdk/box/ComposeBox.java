/*
 * Box backed by a loading view model that binds itself to a JGOLoadingViewState and always reports
 * a fixed content size of 44 by 44.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.parsers.ParseStack;

public final class ComposeBox extends Box implements com.calreren.sdk.ui.JGOLoadingViewModel {
    protected ComposeBox() {
        // The no-argument constructor passes null parameters to Box.
        super(null);
    }

    public ComposeBox(BoxParameters params) {
        super(params);
    }

    @Override
    public final void apply(com.calreren.sdk.ui.LifecycleListener boxBinding) {
        // The binding must be a JGOLoadingViewState; any other binding type makes this cast fail.
        com.calreren.sdk.ui.compose.JGOLoadingViewState view = (com.calreren.sdk.ui.compose.JGOLoadingViewState) boxBinding;
        util.KotlinHelpers.checkParamNotNull(view, "view");
        BoxViewBinder.bind(this, view);
    }

    @Override
    public final float getContentHeight(JGOContentSize size, ParseStack parseStack) {
        util.KotlinHelpers.checkParamNotNull(size, "size");
        util.KotlinHelpers.checkParamNotNull(parseStack, "context");
        // Both content dimensions are fixed at 44, whatever size or context is given.
        return 44.0f;
    }

    @Override
    public final float getContentWidth(JGOContentSize size, ParseStack parseStack) {
        util.KotlinHelpers.checkParamNotNull(size, "size");
        util.KotlinHelpers.checkParamNotNull(parseStack, "context");
        return 44.0f;
    }
}
