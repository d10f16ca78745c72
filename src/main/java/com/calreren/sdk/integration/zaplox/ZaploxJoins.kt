package com.calreren.sdk.integration.zaplox

import com.calreren.sdk.actiondata.ActionParams
import com.calreren.sdk.actiondata.ValueResolver
import com.calreren.sdk.box.SceneContext
import com.calreren.sdk.property.AppConfig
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

/* The app's time zone as JGOZaploxExtension reads it: params.context.runtime.app.config.timeZone. */

/** The scene services of the action's box. */
internal val ActionParams.context: SceneContext get() = box.params.scene.context

/** The scene services, which hold the app configuration (SceneContext.app). */
internal val SceneContext.runtime: SceneContext get() = this

/** The app configuration. */
internal val AppConfig.config: AppConfig get() = this

/** The tree keeps no time-zone setting, so the device's zone stands in (as for AddToCalendarAction). */
internal val AppConfig.timeZone: kotlinx.datetime.TimeZone get() = kotlinx.datetime.TimeZone.currentSystemDefault()
