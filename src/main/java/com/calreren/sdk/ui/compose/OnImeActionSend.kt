/*
 * A keyboard-action callback that first clears focus through the FocusManager and then reports an
 * enter key press to the view model; the scope is unused.
 */
package com.calreren.sdk.ui.compose

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import com.calreren.sdk.ui.JGOTextFieldViewModel

internal class OnImeActionSend(
    private val focusManager: FocusManager,
    private val viewModel: JGOTextFieldViewModel,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.clearFocus()
        viewModel.onEnterKeyPress()
    }
}
