@file:JvmName("BeaconTriggerTasks")

package com.calreren.sdk.location.beacons

import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine bodies BeaconTrigger and RequestAfterDelay hand to the executor, as the Function2
 * (scope, continuation) the executor's launch takes.
 */
@Suppress("UNCHECKED_CAST")
fun sendBeaconTriggerTask(trigger: BeaconTrigger, beaconId: Int, enter: Boolean): Function2<Any?, Any?, Any?> {
    val task: suspend CoroutineScope.() -> Unit = { trigger.sendBeaconTrigger(beaconId, enter) }
    return task as Function2<Any?, Any?, Any?>
}

/** Waits out the 30 s debounce of [request], then applies its crossing. */
@Suppress("UNCHECKED_CAST")
fun requestAfterDelayTask(request: RequestAfterDelay, trigger: BeaconTrigger): Function2<Any?, Any?, Any?> {
    val task: suspend CoroutineScope.() -> Unit = { trigger.requestAfterDelayJob(request) }
    return task as Function2<Any?, Any?, Any?>
}

/** Logged when the app starts and the beacons extension checks its permission again. */
internal object BeaconsOnAppStartedLog : () -> String {
    override fun invoke(): String = "onAppStarted()"
}
