/*
 * Decides, for each connection error on a server-sent event stream, whether the event source
 * should keep reconnecting or stop.
 */
package com.calreren.sdk.network;

import com.calreren.sdk.infra.AppLogger;
import com.launchdarkly.eventsource.ConnectionErrorHandler;
import com.launchdarkly.eventsource.UnsuccessfulResponseException;

import kotlinsupport.KotlinSupport;

public final class EventSourceErrorHandler implements ConnectionErrorHandler {

    public final OkHttpEventSourceFactory owner;

    // Shuts the event source down when the server answers 204, otherwise lets it reconnect.
    public EventSourceErrorHandler(OkHttpEventSourceFactory owner) {
        this.owner = owner;
    }

    @Override
    public ConnectionErrorHandler.Action onConnectionError(Throwable t) {
        final OkHttpEventSourceFactory owner = this.owner;
        KotlinSupport.checkNotNullParameter(owner, "this$0");

        // Any throwable other than an UnsuccessfulResponseException returns PROCEED, and so does
        // such an exception with a status other than 204. Only a 204 is logged at verbose level
        // and returns SHUTDOWN. Example: a 503 response proceeds, while a 204 shuts the stream
        // down.
        if (!(t instanceof UnsuccessfulResponseException) || ((UnsuccessfulResponseException) t).getCode() != 204) {
            return ConnectionErrorHandler.Action.PROCEED;
        } else {
            AppLogger.verbose(owner.logger, "JGOEventSource", Http204Message.INSTANCE);
            return ConnectionErrorHandler.Action.SHUTDOWN;
        }
    }
}
