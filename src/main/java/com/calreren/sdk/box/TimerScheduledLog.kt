/*
 * Builds the log text for a scheduled timer box only when called: the box, its delay, repeat count
 * and handler.
 */
package com.calreren.sdk.box

import kotlin.time.Duration

private class TimerScheduledLog(
    private val box: TimerBox,
    private val duration: Duration,
    private val mRepeat: Int,
) : () -> String {
    override fun invoke() =
        "scheduled; box=$box, duration=$duration, repeat=$mRepeat, handler=${box.timerFiredAction}"
}
