package com.calreren.sdk.infra

import java.util.Locale

/**
 * A locale as language, country and variant codes (for example "en", "US", ""). [tag] is its
 * BCP 47 form ("en-US"), sent as the x-locale header and matched against the backend's locales.
 */
data class LocaleInfo(
    @JvmField val language: String,
    @JvmField val country: String = "",
    @JvmField val variant: String = "",
) {
    val tag: String get() = toJavaLocale().toLanguageTag()

    fun languageTag(): String = tag

    fun toJavaLocale(): Locale = Locale(language, country, variant)

    companion object {
        /** Fixed locale for machine-read text such as report timestamps. */
        @JvmField val defaultLocale = LocaleInfo("en", "US")
    }
}
