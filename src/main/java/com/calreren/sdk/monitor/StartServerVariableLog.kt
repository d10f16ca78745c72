/*
 * Builds, only when invoked, a log line that a variable's immediate update is being scheduled.
 */
package com.calreren.sdk.monitor

internal class StartServerVariableLog(
    private val varHolder: VariableHolder
) : () -> String {
    override fun invoke(): String = "Scheduling immedate update for ${varHolder.variable}"
}
