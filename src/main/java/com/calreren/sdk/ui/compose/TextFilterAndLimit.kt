package com.calreren.sdk.ui.compose

import com.calreren.sdk.box.AbstractFormTextBox
import com.calreren.sdk.ui.JGOTextFieldViewModel

/**
 * An implementation of the onValueChange function from a Compose `BasicTextField` which handles
 * both length limiting and character filtering.
 */
internal class TextFilterAndLimit(
    private val allowedChars: String,
    private val maxLength: Int?,
    private val state: FormTextViewState,
    private val viewModel: JGOTextFieldViewModel,
) : (String) -> Unit {
    override fun invoke(it: String) {
        var text = it

        // Filter allowed characters
        if (allowedChars.isNotBlank()) {
            // Only characters in allowedChars remain, e.g. "12a3" with digits allowed becomes
            // "123"; a blank allowedChars skips filtering.
            text = text.filter { allowedChars.contains(it) }
        }

        // Limit the max length
        if (maxLength != null) {
            // Truncation runs after filtering, so maxLength counts only kept characters; null
            // means unlimited.
            if (text.length > maxLength) {
                text = text.substring(0, maxLength)
            }
        }
        state.text.value = text

        // Pass the text on to the view model
        val box = viewModel as AbstractFormTextBox
        box.setTextValue(text)
        box.valueChanged = true
        if (box.applyOnChange) {
            box.applyValue(null)
        }
    }
}
