/*
 * Formats the fixed date with any ICU pattern in the given locale and time zone, creating a new
 * formatter on each call, so no formatter state is shared.
 */
package com.calreren.sdk.util

import com.ibm.icu.text.SimpleDateFormat
import java.util.Date

internal class JGOAndroidDateUtilsFormatDate14(
    private val javaLocale: java.util.Locale,
    private val javaDate: Date,
    private val timeZone: com.ibm.icu.util.TimeZone,
    ) : (String) -> String {
        override fun invoke(p1: String): String {
            val javaFormat = SimpleDateFormat(p1, javaLocale)
            javaFormat.timeZone = timeZone
            return javaFormat.format(javaDate)
        }
    }
