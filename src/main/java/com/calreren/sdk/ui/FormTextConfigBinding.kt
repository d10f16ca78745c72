/*
 * Turns the text box's keyboard, capitalization, content-type, password, allowed-character and
 * maximum-length parameters into one TextInputConfiguration and stores it in the view state's
 * fontParams. Three local converters map strings to enum constants, and any unmatched string or
 * null falls back to a default or none constant. The six values are chained into nested Pairs with
 * infix to, then unpacked by position into the constructor.
 */
package com.calreren.sdk.ui

import com.calreren.sdk.box.AbstractFormTextBox
import com.calreren.sdk.box.params.JGOFormTextAttributes
import com.calreren.sdk.box.params.TextInputConfiguration
import com.calreren.sdk.ui.compose.FormTextViewState

internal object FormTextConfigBinding : (ComposeFormBindTarget, AbstractFormTextBox) -> Unit {
    override fun invoke(target: ComposeFormBindTarget, dep: AbstractFormTextBox) {
        // Matching is exact and case-sensitive, so "First" yields CAPITALIZATION_NONE.
        fun convertCaps() = dep.boxParams.capitalization.value.let {
            when (it) {
                "first" -> JGOFormTextAttributes.Capitalization.CAPITALIZATION_FIRST
                "all" -> JGOFormTextAttributes.Capitalization.CAPITALIZATION_ALL
                else -> JGOFormTextAttributes.Capitalization.CAPITALIZATION_NONE
            }
        }

        // Exact, case-sensitive match; a value such as "password" or "EMAIL" maps to NONE.
        fun convertContentType() = dep.boxParams.contentType.value.let {
            when (it) {
                "familyName" -> JGOFormTextAttributes.ContentType.FAMILY_NAME
                "fullStreetAddress" -> JGOFormTextAttributes.ContentType.FULL_STREET_ADDRESS
                "addressLocality" -> JGOFormTextAttributes.ContentType.ADDRESS_LOCALITY
                "addressRegion" -> JGOFormTextAttributes.ContentType.ADDRESS_REGION
                "country" -> JGOFormTextAttributes.ContentType.COUNTRY
                "name" -> JGOFormTextAttributes.ContentType.NAME
                "givenName" -> JGOFormTextAttributes.ContentType.GIVEN_NAME
                "streetAddressLine1" -> JGOFormTextAttributes.ContentType.STREET_ADDRESS_LINE_1
                "streetAddressLine2" -> JGOFormTextAttributes.ContentType.STREET_ADDRESS_LINE_2
                "username" -> JGOFormTextAttributes.ContentType.USERNAME
                "email" -> JGOFormTextAttributes.ContentType.EMAIL
                "phone" -> JGOFormTextAttributes.ContentType.PHONE
                "postalCode" -> JGOFormTextAttributes.ContentType.POSTAL_CODE
                "currentPassword" -> JGOFormTextAttributes.ContentType.CURRENT_PASSWORD
                else -> JGOFormTextAttributes.ContentType.NONE
            }
        }

        // The keyboard string is lowercased first, so "Number" matches NUMBER, while null stays
        // null and reaches DEFAULT. Because to is left-associative, the result nests as
        // (((((keyboard to caps) to contentType) to isPassword) to allowedChars) to maxLength),
        // which fixes the .first chains below.
        fun convert() = (dep.boxParams.keyboard.value as String?)?.lowercase().let {
            when (it) {
                "number" -> JGOFormTextAttributes.KeyboardType.NUMBER
                "decimal" -> JGOFormTextAttributes.KeyboardType.DECIMAL
                "phone" -> JGOFormTextAttributes.KeyboardType.PHONE
                "email" -> JGOFormTextAttributes.KeyboardType.EMAIL
                else -> JGOFormTextAttributes.KeyboardType.DEFAULT
            }
        } to convertCaps() to convertContentType() to dep.boxParams.isPassword.value as Boolean to
                (dep.inputParams.allowedChars.value as String?).orEmpty() to (dep.inputParams.maxLength.value as Int).let {
            // A negative maxLength such as -1 becomes null, and 0 or above passes through
            // unchanged.
            if (it >= 0) it else null
        }

        (target as FormTextViewState).fontParams.value = convert().let {
            // Unpacks in chain order: keyboard, capitalization, content type, password flag,
            // allowed characters (empty when null), then max length.
            TextInputConfiguration(
                it.first.first.first.first.first,
                it.first.first.first.first.second,
                it.first.first.first.second,
                it.first.first.second,
                it.first.second,
                it.second,
            )
        }
    }
}
