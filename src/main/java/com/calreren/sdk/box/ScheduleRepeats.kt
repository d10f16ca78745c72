package com.calreren.sdk.box

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlin.time.Duration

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
        params.parent.services.appState.isInBackground.filter { !it }.first()

        // Checked after both waits, since the box may be disposed or stopped meanwhile.
        if (disposed) return
        if (!isRunning()) return
        params.parent.services.logger.trace(
            "JGOTimerBox",
            null,
        ) { "fired; box=$this, repeatCount=$mRepCount, handler=${this.timerFiredAction}" }
        timerFiredAction?.let { params.parent.services.actionHandler.onAction(it) }
        mRepCount++
    }
}
