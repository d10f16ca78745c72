package com.calreren.sdk.ui.compose

import com.calreren.sdk.box.AbstractFormTextBox
import com.calreren.sdk.ui.JGOTextFieldViewModel

/**
 * An implementation of the onValueChange function from a Compose `BasicTextField` which forwards
 * the value through to the [viewModel].
 */
internal class OnTextValueChanged(private val viewModel: JGOTextFieldViewModel) : (String) -> Unit {
    override fun invoke(text: String) {
        // Throws ClassCastException unless the view model is an AbstractFormTextBox.
        val box = viewModel as AbstractFormTextBox
        box.setTextValue(text)
        // Flagging the edit lets losing focus apply it when applyOnChange is false.
        box.valueChanged = true
        if (box.applyOnChange) {
            box.applyValue(null)
        }
    }
}
