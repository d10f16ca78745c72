package com.calreren.sdk.actiondata

import com.calreren.sdk.infra.JGODateFormat
import com.calreren.sdk.infra.LocaleInfo
import com.calreren.sdk.infra.NumberFormatter
import com.calreren.sdk.infra.TimeSource
import com.calreren.sdk.util.DateTimeValue
import com.calreren.sdk.util.DateValue
import com.calreren.sdk.util.Duration
import com.calreren.sdk.util.JGODate
import com.calreren.sdk.util.TimeOfDay
import com.calreren.sdk.ui.JGODatePickerMode
import com.calreren.sdk.ui.JGODialogs
import com.calreren.sdk.ui.TimePickerConfiguration
import com.calreren.sdk.ui.await

/*
 * The date calls of JGOADDatePicker under its names: the context's localization (locale) does
 * the date work, and the time source gives "now".
 */
internal val ActionContext.dateTimeManager: NumberFormatter get() = locale
internal val ActionContext.currentTimeText: TimeSource get() = timeSource

/** The wall-clock date and time of [instant] in [timeZone]. */
internal fun NumberFormatter.now(instant: Duration, timeZone: String): DateTimeValue = parseNumber(instant, timeZone)

/** The instant of the wall-clock [dateTimeValue] in [dateTimeZone]. */
internal fun NumberFormatter.toDateValue(dateTimeValue: DateTimeValue, dateTimeZone: String): DateValue =
    localDateTimeToInstant(dateTimeValue, dateTimeZone)

internal fun NumberFormatter.format(dateValue: DateValue, format: JGODateFormat, timezone: String, locale: LocaleInfo): String =
    formatForLocale(dateValue, format, timezone, locale)

/*
 * The picker dialogs under the argument names runPicker uses (the ui classes are Java, so Kotlin
 * can't name their arguments), and their answers typed: a DateTimeValue, a JGODate, a TimeOfDay.
 */
internal fun DateTimePicker(
    title: String?,
    initialDateTime: DateTimeValue,
    startDateTime: DateTimeValue,
    endDateTime: DateTimeValue,
    inputMode: JGODatePickerMode?,
    timePickerConfiguration: TimePickerConfiguration,
) = PickerDialog<DateTimeValue>(com.calreren.sdk.ui.DateTimePicker(title, initialDateTime, startDateTime, endDateTime, inputMode, timePickerConfiguration))

internal fun DatePickerDialogAction(
    title: String?,
    initialDate: JGODate,
    minDate: JGODate,
    maxDate: JGODate,
    inputMode: JGODatePickerMode?,
) = PickerDialog<JGODate>(com.calreren.sdk.ui.DatePickerAction(title, initialDate, minDate, maxDate, inputMode))

internal fun TimePicker2(
    title: String?,
    initialTime: TimeOfDay,
    inputMode: JGODatePickerMode?,
    configuration: TimePickerConfiguration,
) = PickerDialog<TimeOfDay>(com.calreren.sdk.ui.TimePicker2(title, initialTime, inputMode, configuration))

/**
 * A picker dialog typed by its answer. JGODialogs' own await takes any UiComponent and answers Any?,
 * and a member call wins over these extensions, so the pickers above hand this wrapper to await.
 */
internal class PickerDialog<T>(val dialog: com.calreren.sdk.ui.UiComponent)

@Suppress("UNCHECKED_CAST")
internal suspend fun <T> JGODialogs.await(show: PickerDialog<T>): T =
    await(dialog = show.dialog) as T
