/*
 * A restorable Box whose scrolling is fixed at construction: AUTO when scrollable is true and NONE
 * otherwise. apply hands the box and its view to BoxViewBinder.bind.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.ui.compose.JGOLayoutBoxViewState;
import com.calreren.sdk.ui.LifecycleListener;
import com.calreren.sdk.ui.SceneState;


public final class ScrollingBox extends Box implements SceneState, RestorableBox {
    public ScrollingBox(BoxParameters params, boolean scrollable) {
        super(params, scrollable ? JGOScrollDirection.AUTO : JGOScrollDirection.NONE);
    }

    @Override // com.calreren.sdk.ui.SceneState
    public final void apply(LifecycleListener lifecycleListener) {
        JGOLayoutBoxViewState baseScreen = (JGOLayoutBoxViewState) lifecycleListener;
        ua.l_2.M(baseScreen, "view");
        BoxViewBinder.bind(this, baseScreen);
    }
}
