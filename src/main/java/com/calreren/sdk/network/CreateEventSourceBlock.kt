/*
 * Opens a server-sent-event stream that feeds a callback flow. It builds a LaunchDarkly
 * EventSource whose handler writes into the flow, copies the given headers, and attaches error and
 * log adapters. It then starts the stream and returns a lambda that logs and closes it. The source
 * is shared through an ObjectRef, so the handler, built first, can reach a source that only exists
 * after build.
 */
package com.calreren.sdk.network

import com.calreren.sdk.infra.verbose
import com.calreren.sdk.util.CallbackFlowScope
import com.launchdarkly.eventsource.EventSource
import com.launchdarkly.eventsource.Logger
import com.launchdarkly.eventsource.ReadyState
import kotlin.jvm.internal.Ref
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrl

internal class CreateEventSourceBlock(
    private val url: String,
    private val factory: OkHttpEventSourceFactory,
    private val headers: Map<String, String>,
) : (CallbackFlowScope<MessageEvent>) -> () -> Unit {
    override fun invoke(blockingCallbackFlow: CallbackFlowScope<MessageEvent>): () -> Unit {
        // Stays empty until the source is built below, because the handler is created before the
        // source exists.
        val es = Ref.ObjectRef<EventSource>()
        // toHttpUrl throws IllegalArgumentException for a malformed URL, before any connection is
        // tried.
        val okBuilder =
            EventSource.Builder(
                EventSourceHandler(factory, es, blockingCallbackFlow),
                url
                .toHttpUrl(),
            )


        val headerBuilder = Headers.Builder()
        for (ext in headers) {
            headerBuilder.add(ext.key, ext.value)
        }
        okBuilder.headers(headerBuilder.build())

        okBuilder.connectionErrorHandler(EventSourceErrorHandler(factory))


        val logAdapter = EventSourceLogger(factory)
        // The library's bridge passes null to info/warn/error after each two-argument debug line.
        okBuilder.logger(object : Logger {
            override fun debug(format: String, param: Any?) = logAdapter.logDebug(format, param)
            // A pair of ReadyState params is a state transition and goes to its own log call; any
            // other pair is folded into one debug string.
            override fun debug(format: String, param1: Any?, param2: Any?) =
                if (param1 is ReadyState && param2 is ReadyState) logAdapter.logReadyStateChange(param1, param2)
                else logAdapter.logDebug(EventSourceLogMessage(format, param1, param2)(), null)
            override fun info(message: String?) { if (message != null) logAdapter.logInfo(message) }
            override fun warn(message: String?) { if (message != null) logAdapter.logWarn(message) }
            override fun error(message: String?) { if (message != null) logAdapter.logError(message) }
        })

        val tmpEs = okBuilder.build()
        // Filled before start, so callbacks from the connecting thread find the source in the ref.
        es.element = tmpEs
        // Only a stream that is still in the RAW state gets started (the library checks); it
        // connects on its own thread, so invoke returns without waiting for a connection.
        tmpEs.start()
        return {
            factory.logger.verbose("JGOEventSource") { "Flow closed, shutting down" }
            es.element.close()
        }
    }
}
