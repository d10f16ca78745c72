/*
 * Small bridges used across the SDK: a scene push wrapper, content-error reporting, conversions
 * between epoch milliseconds and a calendar date-time in a given time zone, and copying Ktor
 * string values into an ordered map.
 */
@file:JvmMultifileClass
@file:JvmName("InteropUtilsKt")

package com.calreren.sdk.box

import com.calreren.sdk.actiondata.ActionContext
import com.calreren.sdk.actiondata.JGOCauseType
import com.calreren.sdk.box.params.SceneData
import com.calreren.sdk.infra.JGOLogger
import com.calreren.sdk.infra.SceneStack
import com.calreren.sdk.infra.SdkDelegateAccess
import com.calreren.sdk.util.DateTimeValue
import com.calreren.sdk.util.Duration
import com.calreren.sdk.util.JGODate
import com.calreren.sdk.util.TimeOfDay
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

/**
 * Suspends until push returns and hands back its result unchanged.
 */
internal suspend fun SceneStack.dispatchWithContinuation(
    data: SceneData,
    source: ActionContext,
    causeType: JGOCauseType,
    ui: Box?,
): Any? = this.push(data, source, causeType, ui, 0)

internal fun reportContentError(e: Exception) {
    // The exception is only reported to the delegate's logger, not rethrown, so the caller carries
    // on after it.
    SdkDelegateAccess.getDelegateContext().logger.report(JGOLogger.ReportedError.Severity.CONTENT, e)
}

/**
 * Reads millis as an instant, shifts it into timeZone, and keeps milliseconds by integer division
 * of the nanoseconds. For example, 123,456,789 ns gives 123 ms, so sub-millisecond precision is
 * dropped.
 */
internal fun Duration.toLocalDateTime(timeZone: TimeZone): DateTimeValue = Instant
    .fromEpochMilliseconds(millis)
    .toLocalDateTime(timeZone)
    .let { datetime ->
        DateTimeValue(
            date = JGODate(
                datetime.year,
                datetime.monthNumber,
                datetime.dayOfMonth,
            ),
            time = TimeOfDay(
                datetime.hour,
                datetime.minute,
                datetime.second,
                (datetime.nanosecond / 1_000_000),
            ),
        )
    }

internal fun DateTimeValue.toInstant(zoneId: TimeZone): Duration {
    val localDate = LocalDate(date.year, date.month, date.day)
    // Milliseconds are scaled back to nanoseconds. Out-of-range fields make the LocalDate or
    // LocalTime constructor throw.
    val localTime = LocalTime(time.hour, time.minute, time.second, time.millisecond * 1_000_000)
    // The local date-time is resolved in zoneId to epoch milliseconds. A wall time that falls in a
    // zone's gap or overlap is resolved by kotlinx-datetime's own rules.
    val epoch = LocalDateTime(localDate, localTime).toInstant(zoneId).toEpochMilliseconds()
    return Duration(epoch)
}

internal fun io.ktor.util.StringValues.toStringListMap(): LinkedHashMap<String, List<String>> {
    val result = LinkedHashMap<String, List<String>>()
    for ((key, value) in this.entries()) {
        // Each value list is copied, and the map keeps the iteration order of entries().
        result[key] = value.toList()
    }

    return result
}
