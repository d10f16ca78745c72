/*
 * Forwards a press to the view state's model, which is cast to Box before onPress is called.
 */
package com.calreren.sdk.ui.compose

import com.calreren.sdk.box.Box

internal class CommonModifierPressAction(
    private val viewState: ComposeViewState
) : Function0<Unit> {
    override fun invoke() {
        (viewState.viewModel as Box).onPress()
    }
}
