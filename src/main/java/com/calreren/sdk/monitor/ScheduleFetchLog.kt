/*
 * Builds, only when invoked, a log line with the delay before a variable's next fetch, using
 * Duration's text form, for example 1m 30s for ninety seconds.
 */
package com.calreren.sdk.monitor

import kotlin.time.Duration

internal class ScheduleFetchLog(
    private val delayUntilNextFetch: Duration,
    private val holder: VariableHolder
) : () -> String {
    override fun invoke(): String {
        val interval = delayUntilNextFetch.toString()
        return "Scheduling fetch in $interval for ${holder.variable}"
    }
}
