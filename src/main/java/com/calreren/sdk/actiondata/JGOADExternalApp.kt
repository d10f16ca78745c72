/*
 * Launches an external app from a URI parameter and tries a fallback URL when the launch fails.
 * The steps run in a fixed order: read every enum-keyed parameter, reject a missing URI, build an
 * HttpIntent with the colours and back-button title, report the launch event, then attempt the
 * launch. Only a failed launch reaches the fallback check, which hands a copy of the intent to
 * ExternalUrlCompanion.
 */
package com.calreren.sdk.actiondata

import com.calreren.sdk.HttpIntent
import com.calreren.sdk.network.asColor
import com.calreren.sdk.network.asString
import com.calreren.sdk.report.JGOReportEventType

class JGOADExternalApp(val params: ActionParams) : Action {
    override suspend fun perform(context: ActionContext) {
        // The fallback URL is opened when the app can't be launched
        val uri = params.createItemForEnum(JGOADExternalApp.Parameters.URI).asString()
        val fallbackURL =
            params.createItemForEnum(JGOADExternalApp.Parameters.FALLBACK_URL).asString()
        val toolbarColor = params.createItemForEnum(JGOADExternalApp.Parameters.TOOLBAR_COLOR).asColor()
        val foregroundColor = params.createItemForEnum(JGOADExternalApp.Parameters.FOREGROUND_COLOR).asColor()
        val backButtonTitle = params.createItemForEnum(JGOADExternalApp.Parameters.BACK_BUTTON_TEXT).asString()
        // A null or empty URI is reported as an error and stops before any launch event is
        // recorded; a URI of only spaces passes this check.
        if (uri.isNullOrEmpty()) {
            context.report.error(JGOReportEventType.HTTP, "URL is blank")
            return
        }

        val intent = HttpIntent(
            url = uri,
            toolbarColor = toolbarColor,
            foregroundColor = foregroundColor,
            backButtonTitle = backButtonTitle
        )

        // The event is reported before the launch attempt, so it is recorded even when the launch
        // fails and the fallback runs.
        context.report.event(
            JGOReportEventType.HTTP,
            "launch uri",
            hashMapOf(
                "url" to uri
            )
        )
        val opened = context.intents.tryLaunch(intent)
        if (opened) return

        if (fallbackURL.isNullOrBlank()) {
            context.report.error(JGOReportEventType.HTTP, "Fallback URL is invalid")
            return
        }

        // The copy swaps in only the URL, so the fallback keeps the same toolbar colour,
        // foreground colour and back-button title.
        ExternalUrlCompanion.doHttpAction(intent.copy(url = fallbackURL), context)
    }

    override fun toString(): String = "OPEN_APP"

    enum class Parameters {
        URI,
        FALLBACK_URL,
        TOOLBAR_COLOR,
        FOREGROUND_COLOR,
        BACK_BUTTON_TEXT
    }
}
