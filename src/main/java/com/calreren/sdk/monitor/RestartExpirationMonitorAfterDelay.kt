package com.calreren.sdk.monitor

import kotlinx.coroutines.delay

/**
 * Restarts the expiration monitor after a 100 ms delay.
 */
internal suspend fun JGOSceneExpirationMonitor.restartExpirationMonitorAfterDelay() {
    // Value is in milliseconds; cancellation during the delay skips the restart.
    delay(100)
    monitorScenesForExpiration()
}
