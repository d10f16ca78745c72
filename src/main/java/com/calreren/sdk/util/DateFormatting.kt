package com.calreren.sdk.util

import com.calreren.sdk.box.toLocalDateTime
import com.calreren.sdk.infra.JGODateFormat
import com.calreren.sdk.infra.Granularity
import com.calreren.sdk.infra.LocaleFormat
import com.calreren.sdk.infra.LocaleInfo
import com.calreren.sdk.infra.LocaleStyle
import com.calreren.sdk.infra.PhpFormat
import com.ibm.icu.text.DateFormat
import com.ibm.icu.text.SimpleDateFormat
import com.ibm.icu.util.GregorianCalendar
import com.ibm.icu.util.ULocale
import java.util.Date

// The date formatting JGOAndroidLocalization hands on to: PHP formats letter by letter
// (JGOAndroidDateUtilsFormatDate1), locale formats through ICU (styles or a skeleton).

/**
 * Writes [instant] in [format] for [locale], in the zone [timeZone] (an IANA id; null or unknown
 * means the device's zone). In a PhpFormat a backslash makes the next character literal.
 */
fun formatInstant(instant: JGOInstant, format: JGODateFormat, timeZone: String?, locale: LocaleInfo): String {
    val javaLocale = locale.toJavaLocale()
    val zone = icuZone(timeZone)
    val javaDate = Date(instant.millis)
    return when (format) {
        is PhpFormat -> {
            val calendar = GregorianCalendar(zone, javaLocale).apply { time = javaDate }
            val kZone = runCatching { kotlinx.datetime.TimeZone.of(zone.id) }
                .getOrElse { kotlinx.datetime.TimeZone.currentSystemDefault() }
            val local = instant.toLocalDateTime(kZone)
            val letter = JGOAndroidDateUtilsFormatDate1(
                javaLocale, javaDate, calendar, instant, zone, local.date, local.time, locale,
            )
            buildString {
                var escaped = false
                for (c in format.format) {
                    when {
                        escaped -> { append(c); escaped = false }
                        c == '\\' -> escaped = true
                        else -> append(letter(c))
                    }
                }
            }
        }
        is LocaleFormat -> {
            val uLocale = ULocale.forLocale(javaLocale)
            val formatter = when (val style = format.style) {
                is LocaleStyle.Styles -> {
                    val dateStyle = style.dateStyle
                    val timeStyle = style.timeStyle
                    when {
                        dateStyle != null && timeStyle != null ->
                            DateFormat.getDateTimeInstance(dateStyle.icuStyle(), timeStyle.icuStyle(), uLocale)
                        timeStyle != null -> DateFormat.getTimeInstance(timeStyle.icuStyle(), uLocale)
                        else -> DateFormat.getDateInstance((dateStyle ?: Granularity.MEDIUM).icuStyle(), uLocale)
                    }
                }
                is LocaleStyle.Components -> DateFormat.getInstanceForSkeleton(style.icuSkeleton, uLocale)
            }
            formatter.timeZone = zone
            formatter.format(javaDate)
        }
        else -> throw IllegalArgumentException("Unknown date format: $format")
    }
}

/**
 * Reads [text] written in the PHP date format [readFormat] (turned into an ICU pattern with
 * JGODatesPhpToUnicodeDateFormat1; letters without an equivalent and backslash-escaped characters
 * are matched literally). [writeFormat] plays no part in reading. Text that doesn't match throws
 * java.text.ParseException.
 */
@Suppress("UNUSED_PARAMETER")
fun parseInstant(text: String, readFormat: String, locale: java.util.Locale, writeFormat: String?): JGOInstant {
    val pattern = buildString {
        var escaped = false
        for (c in readFormat) {
            if (!escaped && c == '\\') {
                escaped = true
                continue
            }
            val mapped = if (escaped) c else JGODatesPhpToUnicodeDateFormat1(c)
            escaped = false
            when {
                mapped is String -> append(mapped)
                mapped == '\'' -> append("''")
                mapped is Char && mapped.isLetter() -> append('\'').append(mapped).append('\'')
                else -> append(mapped)
            }
        }
    }
    return Duration(SimpleDateFormat(pattern, locale).parse(text).time)
}

private fun icuZone(id: String?): com.ibm.icu.util.TimeZone {
    val zone = id?.takeIf { it.isNotBlank() }?.let { com.ibm.icu.util.TimeZone.getTimeZone(it) }
    return if (zone == null || zone.id == com.ibm.icu.util.TimeZone.UNKNOWN_ZONE_ID) {
        com.ibm.icu.util.TimeZone.getDefault()
    } else {
        zone
    }
}

private fun Granularity.icuStyle(): Int = when (this) {
    Granularity.FULL -> DateFormat.FULL
    Granularity.LONG -> DateFormat.LONG
    Granularity.MEDIUM -> DateFormat.MEDIUM
    Granularity.SHORT -> DateFormat.SHORT
}
