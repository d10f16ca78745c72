/*
 * Builds the placeholder for a form text view from the box's placeholder text and color, or clears
 * it.
 */
package com.calreren.sdk.ui

import com.calreren.sdk.box.AbstractFormTextBox
import com.calreren.sdk.box.params.PlaceholderDescription
import com.calreren.sdk.ui.compose.FormTextViewState
import com.calreren.sdk.util.HexColor

internal object FormTextPlaceholderBinding : (FormTextView, AbstractFormTextBox) -> Unit {
    override fun invoke(formTextView: FormTextView, box: AbstractFormTextBox) {
        val placeholderParams = box.boxParams
        // Null, empty or whitespace-only text gives a null placeholder, so no placeholder is
        // shown; for example "  " is dropped.
        val placeholder = (placeholderParams.placeholder.value as String?)?.takeIf {
            it.isNotBlank()
        }?.let {
            // When HexColor.parse returns null for the placeholder color, a fixed fallback color
            // is used instead.
            PlaceholderDescription(
                it,
                HexColor.parse(
                    placeholderParams.placeholderColor.value
                ) ?: HexColor("#a9a9a9")
            )
        }
        (formTextView as FormTextViewState).placeholder.value = placeholder

    }
}
