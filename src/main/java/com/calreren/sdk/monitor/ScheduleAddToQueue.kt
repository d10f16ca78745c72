/*
 * Waits for the given duration, then has the monitor enqueue the holder and launch processing.
 * Cancellation during the wait means the holder is never enqueued.
 */
package com.calreren.sdk.monitor

import kotlin.time.Duration
import kotlinx.coroutines.delay

internal suspend fun scheduleAddToQueue(
    monitor: JGOVariableMonitor,
    delayUntilNextFetch: Duration,
    holder: VariableHolder
) {
    delay(delayUntilNextFetch)
    monitor.enqueueAndLaunch(holder)
}
