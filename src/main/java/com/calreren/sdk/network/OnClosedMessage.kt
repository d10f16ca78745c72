/*
 * Reports a closed connection with the source's state, read from the shared ref when invoked.
 */
package com.calreren.sdk.network

import com.launchdarkly.eventsource.EventSource
import kotlin.jvm.internal.Ref

internal class OnClosedMessage(
    private val es: Ref.ObjectRef<EventSource>
) : () -> String {
    override fun invoke(): String =
        "Connection closed, state == ${es.element.state}"
}
