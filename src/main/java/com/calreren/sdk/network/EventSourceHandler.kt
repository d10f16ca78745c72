package com.calreren.sdk.network

import com.calreren.sdk.util.CallbackFlowScope
import com.launchdarkly.eventsource.ReadyState
import kotlinx.coroutines.channels.trySendBlocking
import kotlin.jvm.internal.Ref

private const val LOG_TAG = "JGOEventSource"

class EventSourceHandler(
    val factory: EventSourceFactory,
    val eventSourceRef: Ref.ObjectRef<n8.j_2?>,
    val channelHolder: CallbackFlowScope<MessageEvent>
) : n8.e_2 {
    override fun a(comment: String) {
        factory.logger.verbose(LOG_TAG) { "onComment: $comment" }
    }

    override fun b() {
        factory.logger.verbose(LOG_TAG) { "onOpen" }
    }

    override fun c() {
        factory.logger.verbose(LOG_TAG) { "onClosed: ${eventSourceRef.element}" }

        // A missing source fails the same way as reading an uninitialized lateinit property.
        val es = eventSourceRef.element
            ?: throw UninitializedPropertyAccessException("lateinit property es has not been initialized")
        // Only a SHUTDOWN state ends the flow. Any other close leaves the channel open.
        if (es.q.get() == ReadyState.SHUTDOWN) {
            channelHolder.channel.close()
        }
    }

    override fun d(event: String, messageEvent: n8.m_2) {
        val eventSourceMessageEvent = MessageEvent(messageEvent.b(), event, messageEvent.e)
        // Blocks the callback thread until the channel accepts the event. The result is ignored,
        // so an event sent after closing is dropped.
        channelHolder.channel.trySendBlocking(eventSourceMessageEvent)
    }

    override fun e(t: Throwable) {
        factory.logger.warn(LOG_TAG, t) { "onError" }
    }
}
