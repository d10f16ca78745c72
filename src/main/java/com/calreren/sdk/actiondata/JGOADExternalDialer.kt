/*
 * Reads a phone number from the TEL parameter, reports it as a TEL event and launches a dial
 * intent, stopping with an error report when the number is blank.
 */
package com.calreren.sdk.actiondata

import com.calreren.sdk.DialIntent
import com.calreren.sdk.network.asString
import com.calreren.sdk.report.JGOReportEventType

class JGOADExternalDialer(val params: ActionParams) : Action {
    override suspend fun perform(context: ActionContext) {
        // A null value becomes empty, and surrounding spaces are trimmed, so " 555 " dials "555".
        val number = params.createItemForEnum(JGOADExternalDialer.Parameters.TEL).asString().orEmpty().trim()
        if (number.isBlank()) {
            context.report.error(JGOReportEventType.TEL, "number is invalid")
            return
        }

        context.report.event(
            JGOReportEventType.TEL,
            "make a phone call",
            hashMapOf(
                "tel" to number
            )
        )
        context.intents.launch(DialIntent(number))
    }

    /**
     * Shows the raw, untrimmed parameter value, which may be null.
     */
    override fun toString(): String =
        "EXTERNAL_TRIGGER>mTel:${params.createItemForEnum(JGOADExternalDialer.Parameters.TEL).asString()}"

    enum class Parameters {
        TEL
    }
}
