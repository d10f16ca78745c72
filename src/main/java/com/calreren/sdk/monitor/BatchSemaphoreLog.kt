/*
 * Builds, when invoked, a log line with the monitor's stopped flag and the batch semaphore's free
 * permits.
 */
package com.calreren.sdk.monitor

internal class BatchSemaphoreLog(private val monitor: JGOVariableMonitor) : () -> String {
    override fun invoke(): String {
        val isStopped = monitor.stopped
        // A negative permit count is shown as zero.
        val avPermits = monitor.batchSemaphore.availablePermits.coerceAtLeast(0)
        return "executeNextBatchRequest() > isStopped= $isStopped; " +
            "availablePermits= $avPermits"
    }
}
