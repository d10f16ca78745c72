/*
 * Supplies the fixed log message used when storing a report fails.
 */
package com.calreren.sdk.report

internal object ErrorSavingReportMessage : () -> String {
    override fun invoke(): String = "Error saving report"
}
