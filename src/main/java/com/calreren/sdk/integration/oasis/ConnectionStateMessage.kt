/*
 * Formats a connection state into a log message produced on demand.
 */
package com.calreren.sdk.integration.oasis

internal class ConnectionStateMessage(private val state: ConnectionState) : () -> String {
    override fun invoke(): String = "Connection state is: $state"
}
