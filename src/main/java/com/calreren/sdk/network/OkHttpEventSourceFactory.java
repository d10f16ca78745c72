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
}
