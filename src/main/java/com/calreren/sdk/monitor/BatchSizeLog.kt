/*
 * Builds a log line after a network error with the batcher's maximum batch size, read at invoke
 * time rather than at construction.
 */
package com.calreren.sdk.monitor

internal class BatchSizeLog(private val monitor: JGOVariableMonitor) : () -> String {
    override fun invoke(): String {
        val batchSize = monitor.batcher.maxBatchSize
        return "executeNextBatchRequest() due to network error, batch size reduced to $batchSize"
    }
}
