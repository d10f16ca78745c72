package com.calreren.sdk.infra

/** The Accept-Language header of the SDK's requests (RequestHeaders.buildHeaders). */
object AcceptLanguage {
    /**
     * The language tags of [locales] in order of preference, each after the first weighted one
     * tenth lower: "en-US,fr-FR;q=0.9,de;q=0.8". The weight stops falling at 0.1. No locales give
     * the default locale's tag.
     */
    @JvmStatic
    fun headerValue(locales: List<*>?): String {
        val tags = locales.orEmpty().filterIsInstance<LocaleInfo>().map { it.tag }.distinct()
            .ifEmpty { listOf(LocaleInfo.defaultLocale.tag) }
        return tags.mapIndexed { index, tag ->
            if (index == 0) tag else "$tag;q=0.${maxOf(1, 10 - index)}"
        }.joinToString(",")
    }
}
