package com.calreren.sdk

import com.calreren.sdk.infra.AppLogger
import com.calreren.sdk.report.JGOReportEventType
import com.calreren.sdk.report.ReportManager
import com.calreren.sdk.ui.JGODialogs
import com.calreren.sdk.ui.Message
import com.calreren.sdk.ui.tasks.TaskExecutor
import kotlinx.coroutines.withContext

private const val COMPOSE_EMAIL_ERROR = "Sorry, we're unable to open your email app."
private const val VIEW_MAP_ERROR = "Sorry, we're unable to your maps app."
private const val OPEN_DIAL_ERROR = "Sorry, we're unable to open your phone app."
private const val OPEN_SMS_ERROR = "Sorry, we're unable to open your messaging app."
private const val OPEN_URL_ERROR = "Sorry, we're unable to open this app."
private const val OPEN_CALENDAR_ERROR = "Sorry, we're unable to open your calendar app."
private const val OPEN_SHARE_ERROR = "Sorry, there was an error trying to save this file."
private const val OPEN_SETTINGS_ERROR = "Sorry, we're unable to take you app settings."

internal class JGOIntents(
    private val host: IntentLauncher,
    private val logger: AppLogger,
    private val reporter: ReportManager,
    private val messenger: JGODialogs,
    private val taskRunner: TaskExecutor
) {
    internal companion object {}

    /**
     * A failure is reported only when launchIfPossible returns false, never when the launch
     * succeeds.
     */
    suspend fun launch(intent: IntentRequest) {
        if (!launchIfPossible(intent)) {
            reportFailure(intent)
        }
    }

    /** Launches [intent] without reporting a failure; true when it was handed to an app. */
    suspend fun tryLaunch(intent: IntentRequest): Boolean = launchIfPossible(intent)

    /**
     * Launch intent if possible.
     * @param intent the intent to attempt to launch.
     * @return true if we were able to prepare the intent (assuming an intent can be launched), false otherwise.
     */
    private suspend fun launchIfPossible(intent: IntentRequest): Boolean = withContext(
        taskRunner.getDispatcher()
    ) {
        host.launch(intent)
    }

    suspend fun reportFailure(intent: IntentRequest) {
        // The when is exhaustive because it is destructured; a new IntentRequest subtype must add
        // a branch here.
        val (message, errorEvent) = when (intent) {
            is CalendarIntent -> Pair(OPEN_CALENDAR_ERROR, null)
            SettingsIntent.AppSettings -> Pair(OPEN_SETTINGS_ERROR, null)
            is DialIntent -> Pair(OPEN_DIAL_ERROR, JGOReportEventType.TEL)
            is FileIntent -> Pair(OPEN_SHARE_ERROR, null)
            is EmailIntent -> Pair(COMPOSE_EMAIL_ERROR, JGOReportEventType.MAILTO)
            is MapIntent -> Pair(VIEW_MAP_ERROR, JGOReportEventType.MAP)
            is SmsIntent -> Pair(OPEN_SMS_ERROR, JGOReportEventType.SMS)
            is HttpIntent -> Pair(OPEN_URL_ERROR, JGOReportEventType.HTTP)
            // The in-app review fails silently, with no report and no dialog.
            SettingsIntent.InAppReview -> Pair(null, null)
        }

        // Only dial, email, map, SMS and URL failures reach the reporter.
        if (errorEvent != null) {
            reporter.logError(errorEvent, "Could not launch intent: $intent")
        }

        // A null or blank message shows no dialog.
        if (!message.isNullOrBlank()) {
            messenger.await(Message(msg = message))
        }
    }
}
