package com.calreren.sdk.ui.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.focus.FocusState
import com.calreren.sdk.box.AbstractFormTextBox
import com.calreren.sdk.ui.JGOTextFieldViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A handler which brings the field into view when it gains focus and passes focus changes on to
 * the [viewModel].
 */
@OptIn(ExperimentalFoundationApi::class)
internal class FocusChangeHandler(
    private val coroutineScope: CoroutineScope,
    private val viewModel: JGOTextFieldViewModel,
    private val bringIntoViewRequester: BringIntoViewRequester,
) : (FocusState) -> Unit {
    override fun invoke(it: FocusState) {
        if (it.isFocused) {
            // The field is scrolled into view on every focus gain, even when read-only.
            coroutineScope.launch {
                // Wait briefly before bringing the field into view
                delay(50)
                bringIntoViewRequester.bringIntoView()
            }
        }
        val focused = it.isFocused
        // Throws ClassCastException unless the view model is an AbstractFormTextBox.
        val box = viewModel as AbstractFormTextBox
        // Read-only fields never record focus and never apply values.
        if (!box.isReadOnly) {
            box.focusedState.set(focused)
            // An edited value is applied once the field loses focus
            if (!focused && box.valueChanged) {
                box.applyValue(null)
            }
        }
    }
}
