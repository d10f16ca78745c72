package com.calreren.sdk.network

import com.calreren.sdk.util.CallbackFlowScope
import com.launchdarkly.eventsource.ReadyState
import com.launchdarkly.logging.LDLogLevel
import eventlog.LoggerConfig
import eventstream.EventStream
import eventstream.EventStreamBuilder
import eventstream.StreamTask
import kotlin.jvm.internal.Ref
import logadapter.LogAdapter
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrl

internal class CreateEventSourceBlock(
    private val url: String,
    private val factory: EventSourceFactory,
    private val headers: Map<String, String>,
) : (CallbackFlowScope<MessageEvent>) -> () -> Unit {
    override fun invoke(blockingCallbackFlow: CallbackFlowScope<MessageEvent>): () -> Unit {
        // Filled only after the stream is built, so the handler and close lambda can reach it.
        val es = Ref.ObjectRef<EventStream>()
        val okBuilder =
            EventStreamBuilder(
                EventSourceHandler(factory, es, blockingCallbackFlow),
                url
                .toHttpUrl(),
            )


        val headerBuilder = Headers.Builder()
        for (ext in headers) {
            // add keeps duplicate names and throws on characters not allowed in headers.
            headerBuilder.add(ext.key, ext.value)
        }
        okBuilder.headers = headerBuilder.build()

        okBuilder.errorHandler = EventSourceErrorHandler(factory)


        val logAdapter = LogAdapter(EventSourceLogger(factory), 25)
        okBuilder.logger = LoggerConfig("", 2, logAdapter, logAdapter.createChannel(""))

        val tmpEs = EventStream(okBuilder)
        // Set before starting, so handler callbacks already see the stream.
        es.element = tmpEs
        // Only a stream that is still in the RAW state gets started
        if (!tmpEs.readyState.compareAndSet(ReadyState.RAW, ReadyState.CONNECTING)) {
            tmpEs.logger.logMessage("Start method called on this already-started EventSource object. Doing nothing")
        } else {
            tmpEs.logger.logStateChange(ReadyState.RAW, ReadyState.CONNECTING)
            tmpEs.logger.channel.log(LDLogLevel.INFO, "Starting EventSource client using URI: {}", tmpEs.url)
            // Runs on the stream's executor, so invoke returns without waiting for a connection.
            tmpEs.executor.execute(StreamTask(tmpEs, 0))
        }
        // Called when the flow ends; closes whatever stream the ref holds then.
        return {
            factory.logger.verbose("JGOEventSource") { "Flow closed, shutting down" }
            es.element.close()
        }
    }
}
