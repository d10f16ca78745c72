/*
 * Clears the monitor's stopped flag. Then, while holding the map lock, it starts every registered
 * variable and asks the monitor to launch a batch request if one is needed.
 */
package com.calreren.sdk.monitor

import com.calreren.sdk.android.ReentrantLockWrapper

internal suspend fun startAllServerVariables(monitor: JGOVariableMonitor) {
    monitor.stopped = false
    val lock: ReentrantLockWrapper = monitor.mapLock
    lock.acquire()
    try {
        monitor.variablesByName.values.forEach { variable ->
            monitor.startServerVariable(variable)
        }
        monitor.launchNextBatchRequestIfNeeded()
    } finally {
        lock.release()
    }
}
