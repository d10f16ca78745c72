/*
 * Copies the box's enter key hint attribute into the form text view state as it is, with no
 * parsing or fallback value.
 */
package com.calreren.sdk.ui

import com.calreren.sdk.box.AbstractFormTextBox
import com.calreren.sdk.ui.compose.FormTextViewState

internal object FormTextEnterKeyHintBinding : (FormTextView, AbstractFormTextBox) -> Unit {
    override fun invoke(view: FormTextView, box: AbstractFormTextBox) {
        val hint = box.enterKeyHintAttr.value
        (view as FormTextViewState).enterKeyHint.value = hint
    }
}
