/*
 * Turns a text field's bound view state into one BasicTextField call. The text, font, colour,
 * enter key hint and input configuration are read from the state's mutable fields, and each box
 * setting is mapped onto its Compose counterpart. Edits, focus changes and autofill go back to the
 * box through handler objects built anew on each composition. Nothing is emitted until the state
 * is visible, and a configuration that is not yet bound falls back to the default, so the keyboard
 * and the edit filter still get values.
 */
package com.calreren.sdk.ui.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.composed
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import com.calreren.sdk.box.JGOEnterKeyHint
import com.calreren.sdk.box.params.FontParams
import com.calreren.sdk.box.params.JGOFormTextAttributes
import com.calreren.sdk.box.params.TextInputConfiguration
import com.calreren.sdk.ui.JGOTextFieldViewModel
import com.calreren.sdk.util.HexColor

/**
 * The layer of a text field or text area (FormTextViewState, as FormTextBindings fills it): a
 * BasicTextField showing the box's text in its font and colour, each edit filtered to the allowed
 * characters and cut to the maximum length (TextFilterAndLimit) before it reaches the box; the
 * keyboard from the input configuration, the IME action from the enter key hint (done, go, send,
 * search as done: OnImeAction*), focus changes (FocusChangeHandler) and the placeholder and error
 * decoration (TextFieldDecoration). A text field is one line, a text area several. A phone field
 * shows its number formatted (PhoneNumberVisualTransformation); a field with a content type is
 * offered to the autofill service (AutofillModifier), whose fill reaches the box (OnTextValueChanged).
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalComposeUiApi::class)
@Composable
fun textFieldLayer(viewModel: JGOTextFieldViewModel) {
    // The state's fields are read through unchecked casts below: textParams must hold FontParams,
    // colorScheme a HexColor, enterKeyHint a JGOEnterKeyHint and text a String, or the cast
    // throws.
    val state = ComposeLayerHelpers.rememberLayerState(viewModel, FormTextViewStateFactory)
    // An invisible field emits nothing at all, so it takes no focus and offers nothing to
    // autofill.
    if (!state.isVisible()) return
    // fontParams is where the input configuration is held; anything that is not a
    // TextInputConfiguration, null included, uses DEFAULT.
    val config = state.fontParams.value as? TextInputConfiguration ?: TextInputConfiguration.DEFAULT
    // The colour from colorScheme replaces any colour the font style carries.
    val style = (state.textParams.value as FontParams).toTextStyle()
        .copy(color = (state.colorScheme.value as HexColor).toColor())
    // Handed to the IME action handlers, which get it together with the view model.
    val focusManager = LocalFocusManager.current
    // Handed to the focus handler, together with the requester below.
    val scope = rememberCoroutineScope()
    // Remembered, so the same requester stays attached to the modifier across recompositions.
    val requester = remember { BringIntoViewRequester() }
    val hint = state.enterKeyHint.value as JGOEnterKeyHint
    // Only the listed content types get an autofill type; for example, EMAIL gives EmailAddress.
    // Any other type gives null, and then no autofill modifier is added.
    val autofillType = when (config.contentType) {
        JGOFormTextAttributes.ContentType.USERNAME -> AutofillType.Username
        JGOFormTextAttributes.ContentType.CURRENT_PASSWORD -> AutofillType.Password
        JGOFormTextAttributes.ContentType.PHONE -> AutofillType.PhoneNumber
        JGOFormTextAttributes.ContentType.POSTAL_CODE -> AutofillType.PostalCode
        JGOFormTextAttributes.ContentType.NAME -> AutofillType.PersonFullName
        JGOFormTextAttributes.ContentType.GIVEN_NAME -> AutofillType.PersonFirstName
        JGOFormTextAttributes.ContentType.FAMILY_NAME -> AutofillType.PersonLastName
        JGOFormTextAttributes.ContentType.EMAIL -> AutofillType.EmailAddress
        JGOFormTextAttributes.ContentType.FULL_STREET_ADDRESS -> AutofillType.PostalAddress
        JGOFormTextAttributes.ContentType.STREET_ADDRESS_LINE_1 -> AutofillType.AddressStreet
        JGOFormTextAttributes.ContentType.STREET_ADDRESS_LINE_2 -> AutofillType.AddressAuxiliaryDetails
        JGOFormTextAttributes.ContentType.ADDRESS_LOCALITY -> AutofillType.AddressLocality
        JGOFormTextAttributes.ContentType.ADDRESS_REGION -> AutofillType.AddressRegion
        JGOFormTextAttributes.ContentType.COUNTRY -> AutofillType.AddressCountry
        else -> null
    }
    // The shown value is always state.text, so an edit shows only once TextFilterAndLimit has
    // passed it on and the state's text has changed.
    BasicTextField(
        value = state.text.value as String,
        onValueChange = TextFilterAndLimit(config.allowedChars.orEmpty(), config.maxLength, state, viewModel),
        modifier = ComposeLayerHelpers.layerModifier(state)
            .bringIntoViewRequester(requester)
            .onFocusChanged(FocusChangeHandler(scope, viewModel, requester))
            .then(if (autofillType == null) Modifier else Modifier.composed {
                // composed gives the autofill modifier a composition of its own; it is invoked in
                // lowered form, with the current composer and change flags 0.
                AutofillModifier(listOf(autofillType), OnTextValueChanged(viewModel))(this, currentComposer, 0)
            }),
        enabled = state.isEnabled3.value == true,
        readOnly = state.isEnabled.value != true,
        textStyle = style,
        keyboardOptions = KeyboardOptions(
            capitalization = when (config.capitalization) {
                // Capitalising the first letter maps to sentence capitalisation, and capitalising
                // everything maps to characters; any other value leaves capitalisation off.
                com.calreren.sdk.box.params.`JGOFormTextAttributes$Capitalization`.CAPITALIZATION_FIRST -> KeyboardCapitalization.Sentences
                com.calreren.sdk.box.params.`JGOFormTextAttributes$Capitalization`.CAPITALIZATION_ALL -> KeyboardCapitalization.Characters
                else -> KeyboardCapitalization.None
            },
            keyboardType = when (config.keyboardType) {
                // An explicit keyboard type wins over the password flag; isPassword picks the
                // password keyboard only when no type is mapped.
                com.calreren.sdk.box.params.`JGOFormTextAttributes$KeyboardType`.PHONE -> KeyboardType.Phone
                com.calreren.sdk.box.params.`JGOFormTextAttributes$KeyboardType`.NUMBER -> KeyboardType.Number
                com.calreren.sdk.box.params.`JGOFormTextAttributes$KeyboardType`.DECIMAL -> KeyboardType.Decimal
                com.calreren.sdk.box.params.`JGOFormTextAttributes$KeyboardType`.EMAIL -> KeyboardType.Email
                else -> if (config.isPassword) KeyboardType.Password else KeyboardType.Text
            },
            imeAction = when (hint) {
                // Go, send and search keep their own IME action. Any other hint gives Done on a
                // single-line field (isEnabled2) and Default on a multi-line one.
                JGOEnterKeyHint.GO -> ImeAction.Go
                JGOEnterKeyHint.SEND -> ImeAction.Send
                JGOEnterKeyHint.SEARCH -> ImeAction.Search
                else -> if (viewModel.isEnabled2()) ImeAction.Done else ImeAction.Default
            },
        ),
        keyboardActions = KeyboardActions(
            onDone = OnImeActionDone(focusManager, viewModel),
            onGo = OnImeActionGo(focusManager, viewModel),
            onSend = OnImeActionSend(focusManager, viewModel),
            onSearch = OnImeActionDone(focusManager, viewModel),
        ),
        singleLine = viewModel.isEnabled2(),
        visualTransformation = if (config.isPassword) PasswordVisualTransformation()
            else if (config.keyboardType == JGOFormTextAttributes.KeyboardType.PHONE) PhoneNumberVisualTransformation()
            else VisualTransformation.None,
        decorationBox = { inner -> TextFieldDecoration(state, viewModel, style)(inner) },
    )
}
