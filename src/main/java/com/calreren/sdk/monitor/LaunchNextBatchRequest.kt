/*
 * A suspending shortcut that forwards to the monitor's executeNextBatchRequest and returns its
 * result.
 */
package com.calreren.sdk.monitor

internal suspend fun launchNextBatchRequest(monitor: JGOVariableMonitor) =
    monitor.executeNextBatchRequest()
