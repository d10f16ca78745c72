/*
 * Builds, only when invoked, a log line listing the names of variables that failed.
 */
package com.calreren.sdk.monitor

internal class BatchErrorsLog(
    private val errorVars: List<String>
) : () -> String {
    override fun invoke(): String {
        return "executeNextBatchRequest() > errors= $errorVars"
    }
}
