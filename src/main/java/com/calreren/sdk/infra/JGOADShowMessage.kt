package com.calreren.sdk.infra

/**
 * An error reported through [AppLogger.report], as passed to the logger's report observer.
 */
class JGOADShowMessage(val level: JGOLogger.ReportedError.Severity, val error: Throwable) {
    override fun toString(): String = "ReportedError($level, $error)"
}
