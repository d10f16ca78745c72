package com.calreren.sdk.integration.zaplox

import com.calreren.sdk.actiondata.ActionParams
import com.calreren.sdk.actiondata.ValueResolver
import com.calreren.sdk.report.JGOReportEventType
import com.calreren.sdk.report.ReportManager
import com.calreren.sdk.ui.JGODialogs
import com.calreren.sdk.ui.Message
import com.calreren.sdk.ui.UiComponent

// Names JGOZaploxExtension uses for members that stand here under other names.

/** The parameter at [index] (ActionParams.get). */
internal fun ActionParams.getValue(index: Int): ValueResolver = get(index)

/** A message dialog with [message] as its text (Message names it msg). */
internal fun Message(message: String, title: String? = null): Message = Message(msg = message, title = title)

/** Shows [dialog] and suspends until it is dismissed (JGODialogs.await). */
internal suspend fun JGODialogs.show(dialog: UiComponent): Any? =
    await(dialog)

/** Logs [event] at info level with [description] (ReportManager.logInfo). */
internal fun ReportManager.report(event: JGOReportEventType, description: String) = logInfo(event, description)
