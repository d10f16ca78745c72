/*
 * Bridges EventSource callbacks into a callback flow. Each message is rewrapped as the SDK's
 * MessageEvent and pushed into the shared channel. The channel is closed once the source reports
 * SHUTDOWN on close. The other callbacks only log. The source is reached through a Ref, which must
 * be filled before onClosed can run.
 */
package com.calreren.sdk.network

import com.calreren.sdk.infra.warn
import com.calreren.sdk.infra.verbose
import com.calreren.sdk.util.CallbackFlowScope
import com.launchdarkly.eventsource.EventHandler
import com.launchdarkly.eventsource.EventSource
import com.launchdarkly.eventsource.ReadyState
import kotlinx.coroutines.channels.trySendBlocking
import kotlin.jvm.internal.Ref

private const val LOG_TAG = "JGOEventSource"

class EventSourceHandler(
    val factory: OkHttpEventSourceFactory,
    val eventSourceRef: Ref.ObjectRef<EventSource>,
    val channelHolder: CallbackFlowScope<MessageEvent>
) : EventHandler {
    override fun onComment(comment: String) {
        factory.logger.verbose(LOG_TAG) { "onComment: $comment" }
    }

    override fun onOpen() {
        factory.logger.verbose(LOG_TAG) { "onOpen" }
    }

    override fun onClosed() {
        factory.logger.verbose(LOG_TAG) { "onClosed: ${eventSourceRef.element}" }

        // An empty ref here throws, so the caller must set it after building the handler and
        // before the source can close.
        val es = eventSourceRef.element
            ?: throw UninitializedPropertyAccessException("lateinit property es has not been initialized")
        // A close in any other ready state leaves the channel open, so collectors keep waiting for
        // more messages.
        if (es.state == ReadyState.SHUTDOWN) {
            channelHolder.channel.close()
        }
    }

    override fun onMessage(event: String, messageEvent: com.launchdarkly.eventsource.MessageEvent) {
        val eventSourceMessageEvent = MessageEvent(messageEvent.data, event, messageEvent.lastEventId)
        // This blocks the event thread until the channel accepts the message or is closed. The
        // send result is ignored, so a message sent after the channel closes is dropped.
        channelHolder.channel.trySendBlocking(eventSourceMessageEvent)
    }

    override fun onError(t: Throwable) {
        factory.logger.warn(LOG_TAG, t) { "onError" }
    }
}
