/*
 * Builds, only when invoked, a log line with the received variable names comma-separated, leaving
 * out their values.
 */
package com.calreren.sdk.monitor

import app.serialization.ValueModel

internal class ReceivedVariablesLog(private val vars: Map<String, ValueModel>) : () -> String {
    override fun invoke(): String = "Received variables: ${vars.keys.joinToString(", ")}"
}
