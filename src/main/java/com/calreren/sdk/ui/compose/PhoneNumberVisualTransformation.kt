package com.calreren.sdk.ui.compose

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.google.i18n.phonenumbers.AsYouTypeFormatter
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * Rebuilds the formatted number from the full field text on every call, so the output depends only
 * on the current text. Numbers are formatted as the device's region writes them.
 */
internal class PhoneNumberVisualTransformation : VisualTransformation {
    private val formatter: AsYouTypeFormatter

    init {
        formatter = PhoneNumberUtil.getInstance().getAsYouTypeFormatter(Locale.getDefault().country)
    }

    override fun filter(text: AnnotatedString): TransformedText {
        // Reset the formatter before feeding it the whole text again
        formatter.clear()

        // Each pass of the loop overwrites this, so the result for the last character is returned,
        // and empty text returns "".
        val formattedNumber = Ref.ObjectRef<String>().apply { element = "" }
        // Feed the formatter one character at a time
        for (c in text) formattedNumber.element = formatter.inputDigit(c)

        return TransformedText(AnnotatedString(formattedNumber.element), PhoneOffsetMapping(formattedNumber, text))
    }

    companion object
}
