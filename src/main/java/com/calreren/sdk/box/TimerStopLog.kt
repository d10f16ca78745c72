/*
 * Builds the log text naming a timer box that stopped.
 */
package com.calreren.sdk.box

private class TimerStopLog(
    private val box: TimerBox,
) : () -> String {
    override fun invoke(): String {
        return "stopped; box=$box"
    }
}
