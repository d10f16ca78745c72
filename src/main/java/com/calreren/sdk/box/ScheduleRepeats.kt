/*
 * Fires a timer box's action repeatedly. Each cycle waits the given duration, then waits for the
 * interaction state to become true. It ends the whole schedule if the box is disposed or hidden.
 * Otherwise it logs and queues the action.
 */
package com.calreren.sdk.box

import com.calreren.sdk.infra.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlin.time.Duration

@JvmName("scheduleRepeats")
internal suspend fun TimerBox.scheduleRepeats(
    mRepeat: Int,
    duration: Duration,
    scope: CoroutineScope
) {
    var mRepCount = 0
    // A repeat of 0 keeps firing until the coroutine is cancelled.
    while ((scope.coroutineContext.isActive && mRepeat == 0) || mRepCount < mRepeat) {
        delay(duration)

        // Wait until the app is back in the foreground.
        params.scene.context.interactionState.stateFlow.filter { it == true }.first()

        if (disposed) return
        if (!isVisible()) return
        AppLogger.trace(
            params.scene.context.logger,
            "JGOTimerBox",
        ) { "fired; box=$this, repeatCount=$mRepCount, handler=${this.timerFiredAction}" }
        timerFiredAction?.let { params.scene.context.actionQueue.enqueue(it) }
        mRepCount++
    }
}
