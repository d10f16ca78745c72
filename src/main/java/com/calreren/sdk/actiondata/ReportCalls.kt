package com.calreren.sdk.actiondata

import com.calreren.sdk.report.JGOReportEventType
import com.calreren.sdk.report.ReportManager

// The call forms the actions use on ReportManager (error, event, log, named arguments); each
// hands on to ReportManager's Java methods.

internal fun ReportManager.error(event: JGOReportEventType, message: String) = logError(event, message)

internal fun ReportManager.event(event: JGOReportEventType, message: String, entries: Map<String, String>? = null) =
    if (entries == null) logInfo(event, message) else logInfo(event, message, entries)

internal fun ReportManager.log(event: JGOReportEventType, message: String, entries: Map<String, String>? = null) =
    if (entries == null) logInfo(event, message) else logInfo(event, message, entries)

internal fun ReportManager.logInfo(eventType: JGOReportEventType, message: String) = logInfo(eventType, message)

internal fun ReportManager.logError(eventType: JGOReportEventType, message: String) = logError(eventType, message)
