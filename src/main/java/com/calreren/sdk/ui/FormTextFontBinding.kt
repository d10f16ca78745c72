/*
 * Resolves the box's size params against an empty parse stack and stores the result as the form
 * text view state's text params.
 */
package com.calreren.sdk.ui

import com.calreren.sdk.box.AbstractFormTextBox
import com.calreren.sdk.parsers.ParseStack
import com.calreren.sdk.ui.compose.FormTextViewState

internal object FormTextFontBinding : (FormTextView, AbstractFormTextBox) -> Unit {
    override fun invoke(formTextView: FormTextView, box: AbstractFormTextBox) {
        (formTextView as FormTextViewState).textParams.value = box.sizeParams.resolve(ParseStack.EMPTY)
    }
}
