/*
 * Builds, only when invoked, a log line for one received value, and prints <null> when the value
 * is null.
 */
package com.calreren.sdk.monitor

internal class ReceivedValueLog(
    private val varName: String,
    private val value: Any?
) : () -> String {
    override fun invoke(): String = "Received $varName=${value ?: "<null>"}"
}
