/*
 * A keyboard-action callback that clears the current focus through the given FocusManager and
 * ignores the scope it receives.
 */
package com.calreren.sdk.ui.compose

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

private class ClearFocusHandler(private val focusManager: FocusManager) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.clearFocus()
    }
}
