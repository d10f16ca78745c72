package com.calreren.sdk.ui

import com.calreren.sdk.box.AbstractFormTextBox
import com.calreren.sdk.box.params.PlaceholderDescription
import com.calreren.sdk.ui.compose.FormTextViewState
import com.calreren.sdk.util.HexColor

internal object FormTextPlaceholderBinding : (FormTextView, AbstractFormTextBox) -> Unit {
    override fun invoke(formTextView: FormTextView, box: AbstractFormTextBox) {
        val placeholderParams = box.placeholder
        // Null or blank text, including whitespace only, sets the placeholder to null, so the
        // color is then ignored.
        val placeholder = placeholderParams.text.value?.takeIf {
            it.isNotBlank()
        }?.let {
            // A missing or unparseable color falls back to a fixed default instead of dropping the
            // placeholder.
            PlaceholderDescription(
                text = it,
                color = HexColor.parse(
                    placeholderParams.color.value
                ) ?: HexColor("#a9a9a9")
            )
        }
        (formTextView as FormTextViewState).placeholder.value = placeholder

    }
}
