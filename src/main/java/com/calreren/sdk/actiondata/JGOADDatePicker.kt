/*
 * Shows a date, date-time or time picker dialog and turns the user's choice into a DateValue for
 * the given timezone, returning null if the dialog is cancelled. runPicker picks the dialog from
 * DatePickerType and awaits it, which yields a date, a time or both. Any part the dialog did not
 * supply is taken from the current moment. If a target box is given, the result is also formatted
 * with the PHP-style writeFormat and written to that box's property through the action queue.
 */
package com.calreren.sdk.actiondata

import com.calreren.sdk.actiondata.DatePickerAction.MAX_DATE
import com.calreren.sdk.actiondata.DatePickerAction.MIN_DATE
import com.calreren.sdk.box.Box
import com.calreren.sdk.infra.PhpFormat
import com.calreren.sdk.ui.DatePickerAction as DatePickerDialogAction
import com.calreren.sdk.ui.DateTimePicker
import com.calreren.sdk.ui.JGODatePickerMode
import com.calreren.sdk.ui.TimePicker2
import com.calreren.sdk.ui.TimePickerConfiguration
import com.calreren.sdk.ui.TimePickerConfigurationCompanion
import com.calreren.sdk.util.DateTimeValue
import com.calreren.sdk.util.DateValue
import com.calreren.sdk.util.TimeOfDay
import kotlinx.coroutines.CancellationException

internal class JGOADDatePicker {
    /**
     * Decides which dialog opens and therefore which half of the result, date or time, comes from
     * the user rather than from the current moment.
     */
    enum class DatePickerType {
        DATE_TIME,
        DATE,
        TIME,
        ;

        companion object
    }

    /** What the picker step needs of the action: the box that ran it, which triggers the target update. */
    class Params(val appDelegate: Box)

    /** SetLayerPropertyAction's fixed-value constructor under the argument names [runPicker] uses. */
    private fun SetLayerPropertyAction(appDelegate: Box, target: Box, property: String, value: Any?) =
        LayerPropertyAction(appDelegate, target, property, value)

    /**
     * Suspends until the dialog closes. Open range bounds fall back to MIN_DATE and MAX_DATE, and
     * the returned value is the same whether or not a target box is written.
     */
    suspend fun runPicker(
        pickerType: DatePickerType,
        context: ActionContext,
        title: String?,
        selectedDate: DateTimeValue,
        startDateTime: DateTimeValue?,
        endDateTime: DateTimeValue?,
        inputMode: JGODatePickerMode?,
        minuteInterval: Int?,
        timezone: String,
        targetBox: Box?,
        writeFormat: String,
        targetBoxProperty: String,
        params: Params,
    ): DateValue? {
        context.logger.log("JGOADDatePicker", null) { "selectedDate=$selectedDate,range=$startDateTime-$endDateTime" }
        val minDate = MIN_DATE
        val maxDate = MAX_DATE

        try {
            // Each branch yields a pair of date and time, with null for any half its dialog does
            // not ask for; later code fills those nulls from the current moment.
            val (pickedDate, pickedTime) = when (pickerType) {
                DatePickerType.DATE_TIME -> {
                    // One configuration object serves both the dialog and the later rounding, so
                    // both follow the same minuteInterval.
                    val timePickerConfig = TimePickerConfigurationCompanion.create(minuteInterval)
                    val result = context.dialogs.await(
                        DateTimePicker(
                            title = title,
                            initialDateTime = selectedDate,
                            startDateTime = startDateTime ?: DateTimeValue(minDate, TimeOfDay.MIDNIGHT),
                            endDateTime = endDateTime ?: DateTimeValue(maxDate, TimeOfDay.END_OF_DAY),
                            inputMode = inputMode,
                            timePickerConfiguration = timePickerConfig
                        )
                    )
                    // The time returned by the dialog is still passed through roundTime before it
                    // is used.
                    Pair(result.date, timePickerConfig.roundTime(result.time))
                }

                DatePickerType.DATE -> {
                    val result = context.dialogs.await(
                        DatePickerDialogAction(
                            title = title,
                            initialDate = selectedDate.date,
                            minDate = startDateTime?.date ?: minDate,
                            maxDate = endDateTime?.date ?: maxDate,
                            inputMode = inputMode
                        )
                    )
                    // A date-only pick carries no time, so the current time of day is used later.
                    Pair(result, null)
                }

                DatePickerType.TIME -> {
                    val timePickerConfig = TimePickerConfigurationCompanion.create(minuteInterval)
                    val result = context.dialogs.await(
                        TimePicker2(
                            title = title,
                            initialTime = selectedDate.time,
                            inputMode = inputMode,
                            configuration = timePickerConfig
                        )
                    )
                    // A time-only pick carries no date, so the current date in the timezone is
                    // used later.
                    Pair(null, timePickerConfig.roundTime(result))
                }
            }

            context.logger.log("JGOADDatePicker", null) { "Date/Time chosen: $pickedDate $pickedTime" }
            // Reads the current moment for the target timezone from context.currentTimeText; this
            // supplies the missing halves.
            val now = context.dateTimeManager.now(kotlin.text.i_2.P0(context.currentTimeText), timezone)
            // For example, a TIME pick of 14:30 becomes the current date at 14:30, and a DATE pick
            // keeps the current time of day.
            val dateTimeValue = DateTimeValue(pickedDate ?: now.date, pickedTime ?: now.time)
            // The combined wall-clock value is read as local time in timezone when it is turned
            // into a DateValue.
            val dateResultValue = context.dateTimeManager.toDateValue(dateTimeValue, dateTimeZone = timezone)
            if (targetBox != null) {
                // The text uses the user's locale, so names of months and days in the written
                // value follow it.
                val formattedText = context.dateTimeManager.format(
                    dateValue = dateResultValue,
                    format = PhpFormat(writeFormat),
                    timezone = timezone,
                    locale = context.localeSettings.locale,
                )
                val action = SetLayerPropertyAction(
                    appDelegate = params.appDelegate,
                    target = targetBox,
                    property = targetBoxProperty,
                    value = formattedText
                )
                context.logger.log("JGOADDatePicker", null) { "Updating target box: $action" }
                // The box is changed through the action queue as a SET_LAYER_PROPERTY action, not
                // by setting the property directly.
                context.actionQueue.execute(JGOActionType.SET_LAYER_PROPERTY, action)
            }
            return dateResultValue
        } catch (ex: CancellationException) {
            // Cancellation yields no value.
            return null
        }
    }

}
