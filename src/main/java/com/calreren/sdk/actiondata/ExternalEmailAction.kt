/*
 * Logs a MAILTO report event with the trimmed first parameter as the address, then opens an email
 * intent addressed to it.
 */
package com.calreren.sdk.actiondata

import com.calreren.sdk.EmailIntent
import com.calreren.sdk.network.asString
import com.calreren.sdk.report.JGOReportEventType

class ExternalEmailAction(
    val params: ActionParams
) : Action {
    override suspend fun perform(context: ActionContext) {
        // orEmpty gives both the report and the intent a non-null address even when the parameter
        // is missing.
        val email = asString(params[0])?.trim().orEmpty()
        context.report.log(JGOReportEventType.MAILTO, "send an email", hashMapOf("mailto" to email))
        context.intents.launch(
            EmailIntent(
                to = email,
                subject = asString(params[1])?.takeIf { it.isNotBlank() },
                body = asString(params[2])?.takeIf { it.isNotBlank() },
            )
        )
    }

    override fun toString(): String {
        return "EXTERNAL_TRIGGER>mMailto:${asString(params[0])}"
    }
}
