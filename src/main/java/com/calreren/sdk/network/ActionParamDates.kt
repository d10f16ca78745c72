package com.calreren.sdk.network

import com.calreren.sdk.actiondata.ActionParamValues
import com.calreren.sdk.actiondata.ValueResolver
import com.calreren.sdk.util.Duration
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.toInstant

// The date read of action parameters (AddToCalendarAction), beside the reads in ActionParamReads.kt.

/**
 * The parameter as an instant: a date value as is, a number as epoch milliseconds, or a text as an
 * ISO instant ("2024-05-01T10:00:00Z"), or as a wall-clock date-time or date ("2024-05-01T10:00",
 * "2024-05-01", the date at midnight) in [timeZone]. Null when absent or not a date.
 */
fun asDateValue(node: ValueResolver?, timeZone: kotlinx.datetime.TimeZone): Duration? =
    when (val value = ActionParamValues.asValue(node)) {
        is Duration -> value
        is Number -> Duration(value.toLong())
        is kotlinx.datetime.Instant -> Duration(value.toEpochMilliseconds())
        is String -> (runCatching { kotlinx.datetime.Instant.parse(value) }.getOrNull()
            ?: runCatching { kotlinx.datetime.LocalDateTime.parse(value).toInstant(timeZone) }.getOrNull()
            ?: runCatching { kotlinx.datetime.LocalDate.parse(value).atStartOfDayIn(timeZone) }.getOrNull())
            ?.let { Duration(it.toEpochMilliseconds()) }
        else -> null
    }
