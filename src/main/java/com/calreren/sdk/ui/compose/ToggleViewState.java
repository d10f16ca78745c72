/*
 * Per-node view state for a JGOSwitchViewModel. The label starts null, enabled starts TRUE (unlike
 * the inherited isEnabled, which starts FALSE), and checked starts FALSE.
 */
package com.calreren.sdk.ui.compose;

import androidx.compose.runtime.MutableState;

import com.calreren.sdk.ui.ComposeBindScope;
import com.calreren.sdk.ui.JGOSwitchViewModel;

public final class ToggleViewState extends ComposeViewState implements ComposeBindScope {
    public final MutableState label = com.ibm.icu.impl.s_2.k1(null);
    public final MutableState enabled = com.ibm.icu.impl.s_2.k1(Boolean.TRUE);
    public final MutableState checked = com.ibm.icu.impl.s_2.k1(Boolean.FALSE);

    public ToggleViewState(JGOSwitchViewModel viewModel) {
        super(viewModel);
    }
}
