package com.calreren.sdk.infra

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Makes the date format (JGODateFormat) a template names: a JSON object of Intl.DateTimeFormat options
 * gives a [LocaleFormat], any other text is a PHP date format ([PhpFormat]), and none gives
 * [LocaleFormat.DEFAULT]. The locale only matters when the format is written.
 */
object FormatFactory {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun create(format: String?, locale: LocaleInfo?): JGODateFormat {
        if (format.isNullOrBlank()) return LocaleFormat.DEFAULT
        if (format.trimStart().startsWith("{")) {
            val options = runCatching { Json.parseToJsonElement(format) as? JsonObject }.getOrNull()
            if (options != null) {
                val values = options.mapNotNull { (key, value) ->
                    (value as? JsonPrimitive)?.takeIf { it.isString }?.let { key to it.content }
                }.toMap()
                return LocaleFormat(LocaleStyles.fromOptions(values))
            }
        }
        return PhpFormat(format)
    }

    @JvmStatic
    fun create(locale: LocaleInfo?): JGODateFormat = create(null, locale)
}
