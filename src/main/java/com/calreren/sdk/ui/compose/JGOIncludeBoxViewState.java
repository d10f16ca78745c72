package com.calreren.sdk.ui.compose;

import androidx.compose.runtime.MutableState;

import com.calreren.sdk.ui.TrayHostScene;


/**
 * View state of an include layer: the included scene's view model (null until a scene is included).
 */
public final class JGOIncludeBoxViewState extends ComposeViewState implements com.calreren.sdk.ui.RenderableMarker {
    public final MutableState includedScene = com.ibm.icu.impl.s_2.k1(null);

    public JGOIncludeBoxViewState(TrayHostScene viewModel) {
        super(viewModel);
        ua.l_2.M(viewModel, "viewModel");
    }
}
