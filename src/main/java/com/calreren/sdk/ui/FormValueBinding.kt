/*
 * Pushes the text box's current value into the view state's text, using an empty string when the
 * value is null.
 */
package com.calreren.sdk.ui

import com.calreren.sdk.box.AbstractFormTextBox
import com.calreren.sdk.ui.compose.FormTextViewState

internal object FormValueBinding : (ComposeFormBindTarget, AbstractFormTextBox) -> Unit {
    override fun invoke(target: ComposeFormBindTarget, dep: AbstractFormTextBox) {
        (target as FormTextViewState).text.value = dep.currentValueAttr.value ?: ""
    }
}
