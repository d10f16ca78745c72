/*
 * Builds, only when invoked, a log line marking a batch's start, with its variable names
 * comma-separated by VariableNameTransform.
 */
package com.calreren.sdk.monitor

internal class BatchStartedLog(private val batch: List<VariableHolder>) : () -> String {
    override fun invoke(): String {
        val batchNames = batch.joinToString(",", transform = VariableNameTransform)
        return "executeNextBatchRequest() batch started > [$batchNames]"
    }
}
