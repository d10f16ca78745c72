package com.calreren.sdk.infra

import java.util.Locale

/** Reads a locale tag ("en-US", also "en_US") into a [LocaleInfo]. */
object LocaleParser {
    @JvmStatic
    fun parse(tag: String): LocaleInfo {
        val locale = Locale.forLanguageTag(tag.trim().replace('_', '-'))
        return LocaleInfo(locale.language, locale.country, locale.variant)
    }
}
