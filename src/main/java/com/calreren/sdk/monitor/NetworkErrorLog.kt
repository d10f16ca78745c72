/*
 * Builds, only when invoked, a log line for a failed batch request, joining the error's message
 * with the batch's variable names.
 */
package com.calreren.sdk.monitor

import com.calreren.sdk.network.JGONetworkError

internal class NetworkErrorLog(
    private val error: JGONetworkError,
    private val batchVarNames: List<String>
) : () -> String {
    override fun invoke(): String {
        val err = error.message
        val varNames = batchVarNames
        return "executeNextBatchRequest() request failed, $err > $varNames"
    }
}
