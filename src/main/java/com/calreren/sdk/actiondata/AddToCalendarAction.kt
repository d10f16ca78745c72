/*
 * Turns action parameters into a calendar event and hands it to the intent launcher. If required
 * fields are missing, it instead logs an error and waits for the user to dismiss an apology
 * dialog. Each field is read by enum key through createItemForEnum and converted with the network
 * as* helpers.
 */
package com.calreren.sdk.actiondata

import com.calreren.sdk.CalendarIntent
import com.calreren.sdk.actiondata.JGOADAddToCalendar.Parameters
import com.calreren.sdk.network.asBoolean
import com.calreren.sdk.network.asDateValue
import com.calreren.sdk.network.asString
import com.calreren.sdk.report.JGOReportEventType
import com.calreren.sdk.ui.Message

class AddToCalendarAction(val params: ActionParams) : Action {
    override suspend fun perform(context: ActionContext) {
        val title = asString(params.createItemForEnum(Parameters.TITLE))
        // Start and end are both read with the time zone from the app's settings, so the two
        // bounds of the event use the same zone.
        val start = asDateValue(
            node = params.createItemForEnum(Parameters.START_DATE),
            timeZone = params.box.params.appState.settings.timeZone
        )
        val end = asDateValue(
            node = params.createItemForEnum(Parameters.END_DATE),
            timeZone = params.box.params.appState.settings.timeZone
        )
        // A null result from asBoolean falls back to false, so the event is neither all-day nor
        // alarmed unless the parameter says so.
        val allDay = asBoolean(params.createItemForEnum(Parameters.IS_ALL_DAY)) ?: false
        val alarm = asBoolean(params.createItemForEnum(Parameters.ALARM)) ?: false
        val location = asString(params.createItemForEnum(Parameters.LOCATION))
        val notes = asString(params.createItemForEnum(Parameters.NOTES))
        val url = asString(params.createItemForEnum(Parameters.URL))
        // Only title, start and end are required; location, notes and url may stay null and are
        // passed to CalendarIntent as they are. A whitespace-only title such as "  " counts as
        // missing.
        if (title.isNullOrBlank() || start == null || end == null) {
            context.report.log(
                JGOReportEventType.ERROR,
                "Missing parameters: add_to_calendar('$title', $start,$end, ...)"
            )
            context.dialogs.await(
                Message("Sorry, something went wrong. This event was not added to your calendar.")
            )
        } else {
            context.intents.launch(
                CalendarIntent(
                    title,
                    start,
                    end,
                    allDay,
                    alarm,
                    location,
                    notes,
                    url
                )
            )
        }
    }

    override fun toString(): String {
        // The dates are read with asString, not asDateValue, so this text shows the raw parameter
        // values.
        return "AddToCalendar(" +
            "title=${asString(params.createItemForEnum(Parameters.TITLE))}, " +
            "start=${asString(params.createItemForEnum(Parameters.START_DATE))}, " +
            "end=${asString(params.createItemForEnum(Parameters.END_DATE))})"
    }
}
