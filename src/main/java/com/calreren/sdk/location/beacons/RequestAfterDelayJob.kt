package com.calreren.sdk.location.beacons

import kotlinx.coroutines.delay

/**
 * Waits 30000 milliseconds, then enters or exits the range of the beacon held by
 * the delayed [RequestAfterDelay]
 */
internal suspend fun BeaconTrigger.requestAfterDelayJob(task: RequestAfterDelay) {
    // Cancelling the coroutine during this 30 s wait makes delay throw CancellationException, so
    // neither enter nor exit then runs.
    delay(30000L)
    if (task.enter) {
        enterBeaconRange(task.beacon)
    } else {
        exitBeaconRange(task.beacon)
    }
}
