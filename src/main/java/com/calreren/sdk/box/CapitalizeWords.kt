/*
 * Upper-cases only the first character of a string, and only when that character is lower case;
 * all other strings come back unchanged, including empty ones.
 */
package com.calreren.sdk.box

import java.util.Locale

private object CapitalizeWords : (String) -> CharSequence {
    override fun invoke(value: String): CharSequence {
        val locale = Locale.getDefault()
        if (value.isNotEmpty()) {
            val char = value[0]
            if (char.isLowerCase()) {
                return buildString {
                    val titleCase = char.titlecaseChar()
                    // A letter such as 'ǆ' has a distinct title-case form ('ǅ'); other letters use
                    // locale-aware uppercase, which may yield several characters.
                    if (titleCase != char.uppercaseChar()) {
                        append(titleCase)
                    } else {
                        append(value.substring(0, 1).uppercase(locale))
                    }
                    append(value.substring(1))
                }
            }
        }
        return value
    }
}
