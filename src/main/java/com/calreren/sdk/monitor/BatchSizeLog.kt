package com.calreren.sdk.monitor

private class BatchSizeLog(private val monitor: JGOVariableMonitor) : () -> String {
    override fun invoke(): String {
        // Reads batchSize when invoked, not when this log object is created.
        val batchSize = monitor.batcher.batchSize
        return "executeNextBatchRequest() due to network error, batch size reduced to $batchSize"
    }
}
