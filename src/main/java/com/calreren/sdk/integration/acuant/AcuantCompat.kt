package com.calreren.sdk.integration.acuant

import com.calreren.sdk.actiondata.ActionContext
import com.calreren.sdk.actiondata.ActionParams
import com.calreren.sdk.actiondata.ValueResolver
import com.calreren.sdk.report.JGOReportEventType
import com.calreren.sdk.report.ReportManager

// The names JGOAcuantExtension gives things that stand elsewhere under other names.

/** Parameter [index] of the action. */
internal fun ActionParams.getParam(index: Int): ValueResolver = param(index)

/** The action context's report manager. */
internal val ActionContext.reporter: ReportManager get() = report

/** Adds an info report of [type] with [description]. */
internal fun ReportManager.report(type: JGOReportEventType, description: String) = logInfo(type, description)
