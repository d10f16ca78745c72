/*
 * Registers the form text field's bindings on the scope. Each binding gets every key that feeds
 * the value it builds. Enabled state, foreground color, current value and validity each map one
 * key to their own binding. Input behaviour, placeholder text and color, and font each pass
 * several keys to one binding. The enter key hint has its own binding.
 */
package com.calreren.sdk.ui

import com.calreren.sdk.box.params.JGONodeAttributeKey

internal object FormTextBindings : (AttributeBindingScope) -> Unit {
    override fun invoke(scope: AttributeBindingScope) {
        scope.apply {
            applyAttributes(
                JGONodeAttributeKey.FORMFIELDBOX_ENABLED,
                binding = FormTextBoxEnabledBinding
            )
            applyAttributes(
                JGONodeAttributeKey.BOX_FG_COLOR,
                binding = FormTextBoxColorBinding
            )
            applyAttributes(
                JGONodeAttributeKey.FORMFIELDBOX_CURRENTVALUE,
                binding = FormTextBoxCurrentValueBinding
            )
            applyAttributes(
                JGONodeAttributeKey.FORMFIELDBOX_VALID,
                binding = FormTextBoxValidBinding
            )
            // Keyboard type, capitalization, content type, password flag, allowed characters and
            // max length all feed one input binding, so these six keys are passed together.
            applyAttributes(
                JGONodeAttributeKey.FORMFIELDBOX_TEXT_KEYBOARD,
                JGONodeAttributeKey.FORMFIELDBOX_TEXT_CAPITALIZATION,
                JGONodeAttributeKey.FORMFIELDBOX_TEXT_CONTENT_TYPE,
                JGONodeAttributeKey.FORMFIELDBOX_TEXT_ISPASSWORD,
                JGONodeAttributeKey.FORMFIELDBOX_ALLOWEDCHARS,
                JGONodeAttributeKey.BOX_MAXLENGTH,
                binding = FormTextBoxInputBinding
            )
            applyAttributes(
                JGONodeAttributeKey.FORMFIELDBOX_TEXT_PLACEHOLDER,
                JGONodeAttributeKey.FORMFIELDBOX_TEXT_PLACEHOLDER_COLOR,
                binding = FormTextPlaceholderBinding
            )
            // The four font keys share FormTextFontBinding, which rebuilds the whole text params
            // value from the box's size params in one call.
            applyAttributes(
                JGONodeAttributeKey.FONT_FAMILY,
                JGONodeAttributeKey.FONT_SIZE,
                JGONodeAttributeKey.FONT_STYLE,
                JGONodeAttributeKey.FONT_WEIGHT,
                binding = FormTextFontBinding
            )
            applyAttributes(
                JGONodeAttributeKey.FORMFIELDBOX_TEXT_ENTER_KEY_HINT,
                binding = FormTextEnterKeyHintBinding
            )
        }
    }
}
