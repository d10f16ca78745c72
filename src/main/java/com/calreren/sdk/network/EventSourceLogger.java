/*
 * Forwards the event source library's log calls to the owner factory's AppLogger. Every message is
 * tagged JGOEventSource, passes null as the second argument, and has its text and arguments
 * wrapped in an EventSourceLogMessage.
 */
package com.calreren.sdk.network;

import com.launchdarkly.eventsource.ReadyState;

import kotlinsupport.KotlinSupport;

public final class EventSourceLogger {
    
    public final OkHttpEventSourceFactory owner;

    
    public EventSourceLogger(OkHttpEventSourceFactory owner) {
        this.owner = owner;
    }

    /**
     * Logs at debug level through a template with two {} slots, filled in order by the old and the
     * new ready state.
     */
    public final void logReadyStateChange(ReadyState oldReadyState, ReadyState newReadyState) {
        this.owner.logger.debug("JGOEventSource", null, new EventSourceLogMessage("readyState change: {} -> {}", oldReadyState, newReadyState));
    }

    /**
     * message is null-checked here, as it is in logWarn and logError, while logDebug passes its
     * text on without a check.
     */
    public final void logInfo(String message) {
        KotlinSupport.checkNotNullParameter(message, "message");
        this.owner.logger.info("JGOEventSource", null, new EventSourceLogMessage(message));
    }

    public final void logDebug(String message, Object param) {
        this.owner.logger.debug("JGOEventSource", null, new EventSourceLogMessage(message, param));
    }

    public final void logWarn(String message) {
        KotlinSupport.checkNotNullParameter(message, "message");
        this.owner.logger.warn("JGOEventSource", null, new EventSourceLogMessage(message));
    }

    public final void logError(String message) {
        KotlinSupport.checkNotNullParameter(message, "message");
        this.owner.logger.error("JGOEventSource", null, new EventSourceLogMessage(message));
    }
}
