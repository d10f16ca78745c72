/*
 * Supplies a message with the received event's type and url when invoked.
 */
package com.calreren.sdk.network

internal class EventTypeLog(
    private val event: MessageEvent,
    private val url: String
) : () -> String {
    override fun invoke() = "Got event type: ${event.type} ($url)"
}
