package com.calreren.sdk.integration.IDComply

import com.calreren.sdk.actiondata.ActionParams
import com.calreren.sdk.report.JGOReportEventType
import com.calreren.sdk.report.ReportManager
import com.calreren.sdk.ui.CaptureOptionsParser

// The names JGOIDComplyExtension gives things that stand elsewhere under other names.

/** CaptureOptions' companion (the options parser), as the extension writes it. */
internal val CaptureOptions: CaptureOptionsParser get() = com.calreren.sdk.ui.CaptureOptions.Companion

/** The capture options of an action's parameters (CaptureOptionsParser.parseOptionsDefault). */
internal fun CaptureOptionsParser.parseOptionsDefault(params: ActionParams) =
    CaptureOptionsParser.parseOptionsDefault(this, params)

/** An info event in the report (ReportManager.logInfo). */
internal fun ReportManager.addEvent(type: JGOReportEventType, description: String) = logInfo(type, description)
