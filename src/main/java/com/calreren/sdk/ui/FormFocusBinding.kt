/*
 * Sets the view state's isFocused flag to the inverse of the input's valid value, so an invalid
 * entry yields true.
 */
package com.calreren.sdk.ui

import com.calreren.sdk.box.AbstractFormTextBox
import com.calreren.sdk.ui.compose.FormTextViewState

internal object FormFocusBinding : (ComposeFormBindTarget, AbstractFormTextBox) -> Unit {
    override fun invoke(target: ComposeFormBindTarget, dep: AbstractFormTextBox) {
        (target as FormTextViewState).isFocused.value = !(dep.inputParams.valid.value as Boolean)
    }
}
