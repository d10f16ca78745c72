/*
 * Launches an SMS intent to the trimmed first parameter, with the second parameter as optional
 * message text, and logs an SMS report event either way.
 */
package com.calreren.sdk.actiondata

import com.calreren.sdk.SmsIntent
import com.calreren.sdk.network.asString
import com.calreren.sdk.report.JGOReportEventType

class ExternalSmsAction(
    val params: ActionParams
) : Action {
    override suspend fun perform(context: ActionContext) {
        val number = asString(params[0])?.trim()
        // A missing, empty or whitespace-only number is only reported, and no intent is launched.
        if (number.isNullOrBlank()) {
            context.report.log(JGOReportEventType.SMS, "number is invalid")
        } else {
            context.report.log(JGOReportEventType.SMS, "send an SMS", hashMapOf("sms" to (number)))
            context.intents.launch(
                SmsIntent(
                    recipient = number,
                    message = asString(params[1])?.takeIf { it.isNotBlank() }
                )
            )
        }
    }

    override fun toString(): String {
        return "EXTERNAL_TRIGGER>mSms:${asString(params[0])}"
    }
}
