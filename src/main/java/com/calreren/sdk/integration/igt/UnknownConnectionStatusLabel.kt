/*
 * Maps every connection id to the fixed label "unknown", ignoring its value.
 */
package com.calreren.sdk.integration.igt

internal object UnknownConnectionStatusLabel : Function1<ConnectionId, String> {
    override fun invoke(connectionId: ConnectionId): String {
        return "unknown"
    }
}
