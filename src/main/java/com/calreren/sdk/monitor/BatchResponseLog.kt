/*
 * Builds, only when invoked, a log line that reports whether a batch response succeeded and which
 * variable names the batch held.
 */
package com.calreren.sdk.monitor

import com.calreren.sdk.network.models.JGOVariablesModel

internal class BatchResponseLog(
    private val response: JGOVariablesModel?,
    private val batchVarNames: List<String>
) : () -> String {
    override fun invoke(): String {
        // A null response, or a success flag that is null or false, is logged as false.
        val success = response?.success == true
        val varNames = batchVarNames
        return "executeNextBatchRequest() got response, success=$success > $varNames"
    }
}
