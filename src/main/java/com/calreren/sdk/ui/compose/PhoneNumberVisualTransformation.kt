package com.calreren.sdk.ui.compose

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.google.i18n.phonenumbers.a_2
import com.google.i18n.phonenumbers.c_2

/**
 * Rebuilds the formatted number from the full field text on every call, so the output depends only
 * on the current text.
 */
internal class PhoneNumberVisualTransformation : VisualTransformation {
    private val formatter: a_2

    init {
        c_2.d()
        formatter = a_2()
    }

    override fun filter(text: AnnotatedString): TransformedText {
        // Reset the formatter before feeding it the whole text again
        val input = formatter.c
        input.setLength(0)
        val digits = formatter.d
        digits.setLength(0)
        formatter.a.setLength(0)
        formatter.m = 0
        formatter.b = ""
        val prefix = formatter.n
        prefix.setLength(0)
        formatter.p = ""
        val nationalDigits = formatter.q
        nationalDigits.setLength(0)
        formatter.e = true
        formatter.f = false
        formatter.g = false
        formatter.h = false
        val formats = formatter.r
        formats.clear()
        formatter.o = false
        if (!formatter.l.equals(formatter.k)) {
            formatter.l = formatter.g(formatter.j)
        }

        // Each pass of the loop overwrites this, so the result for the last character is returned,
        // and empty text returns "".
        var formattedNumber = ""
        // Feed the formatter one character at a time
        for (i in text.indices) {
            var c = text[i]
            input.append(c)
            // Any non-digit except a first character matching c_2.l makes the result for this
            // character the raw input.
            if (!Character.isDigit(c) && (input.length != 1 || !c_2.l.matcher(c.toString()).matches())) {
                formatter.e = false
                formatter.f = true
            } else if (c == '+') {
                digits.append(c)
            } else {
                // Normalises any Unicode decimal digit to ASCII, e.g. Arabic-Indic '٣' gives
                // Character.digit 3, then '3'.
                c = Character.forDigit(Character.digit(c, 10), 10)
                digits.append(c)
                nationalDigits.append(c)
            }
            formattedNumber = if (!formatter.e) {
                if (formatter.f) {
                    input.toString()
                } else if (formatter.e()) {
                    if (formatter.d()) formatter.c() else input.toString()
                } else {
                    if (formatter.p.length > 0) {
                        nationalDigits.insert(0, formatter.p)
                        prefix.setLength(prefix.lastIndexOf(formatter.p))
                    }
                    if (!formatter.p.equals(formatter.l())) {
                        prefix.append(' ')
                        formatter.c()
                    } else {
                        input.toString()
                    }
                }
            } else {
                val length = digits.length
                // Up to two collected characters, a leading '+' included, are shown as typed.
                if (length == 0 || length == 1 || length == 2) {
                    input.toString()
                } else if (length == 3 && !formatter.e()) {
                    formatter.p = formatter.l()
                    formatter.b()
                } else {
                    // The third character sets h; while h is set the result is prefix plus
                    // national digits, and h is cleared once formatter.d() returns true.
                    if (length == 3) {
                        formatter.h = true
                    }
                    if (formatter.h) {
                        if (formatter.d()) {
                            formatter.h = false
                        }
                        prefix.toString() + nationalDigits.toString()
                    } else if (formats.size > 0) {
                        val tempResult = formatter.i(c)
                        val result = formatter.f()
                        if (result.length <= 0) {
                            formatter.k(nationalDigits.toString())
                            if (formatter.j()) {
                                formatter.h()
                            } else if (formatter.e) {
                                formatter.a(tempResult)
                            } else {
                                input.toString()
                            }
                        } else {
                            result
                        }
                    } else {
                        formatter.b()
                    }
                }
            }
        }

        // Keeps the cursor at the end of the text
        val offsetMapping = object : OffsetMapping {
            // Mapping every offset to the end keeps it in range however many characters formatting
            // adds or removes.
            override fun originalToTransformed(offset: Int): Int = formattedNumber.length

            override fun transformedToOriginal(offset: Int): Int = text.length
        }

        return TransformedText(AnnotatedString(formattedNumber), offsetMapping)
    }

    companion object
}
