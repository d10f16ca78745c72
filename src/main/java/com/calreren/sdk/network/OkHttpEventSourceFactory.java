package com.calreren.sdk.network;

import com.calreren.sdk.infra.AppLogger;

import kotlinsupport.KotlinSupport;

/**
 * Holds the logger that EventSourceErrorHandler and EventSourceLogger write to.
 */
public final class OkHttpEventSourceFactory implements NetworkEventSourceListener {
    
    public static final OkHttpEventSourceFactoryCompanion Companion = new OkHttpEventSourceFactoryCompanion();
    public final AppLogger logger;

    public OkHttpEventSourceFactory(AppLogger logger) {
        super();
        KotlinSupport.checkNotNullParameter(logger, "logger");
        this.logger = logger;
    }

    /**
     * A cold flow of the messages of the server-sent event stream at url: each collection opens
     * its own EventSource (CreateEventSourceBlock) with these request headers and closes it when
     * collection ends; a 204 reply shuts the stream down and ends the flow.
     */
    public final kotlinx.coroutines.flow.Flow<MessageEvent> createEventSource(String url, java.util.Map<String, String> headers) {
        KotlinSupport.checkNotNullParameter(url, "url");
        KotlinSupport.checkNotNullParameter(headers, "headers");
        return com.calreren.sdk.util.BlockingCallbackFlowKt.BlockingCallbackFlow((kotlin.jvm.functions.Function1) new CreateEventSourceBlock(url, this, headers));
    }
}
