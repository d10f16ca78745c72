/*
 * Switch change callback. It stores the new checked value in the toggle state, then writes it to
 * the box as the text "true" or "false". The cast fails for any view model that is not a
 * SwitchBox.
 */
package com.calreren.sdk.ui.compose

import com.calreren.sdk.box.SwitchBox
import com.calreren.sdk.ui.JGOSwitchViewModel

internal class SwitchValueChangeHandler(
    val state: ToggleViewState,
    val viewModel: JGOSwitchViewModel,
) : Function1<Boolean, Unit> {
    override fun invoke(newValue: Boolean) {
        state.checked.value = newValue
        (viewModel as SwitchBox).setTextValue(newValue.toString())
    }
}
