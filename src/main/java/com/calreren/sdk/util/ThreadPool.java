package com.calreren.sdk.util;

/**
 * The SDK's thread pools. Declares no methods: callers cast to ShutdownAwareThreads for its
 * dispatcher, mainImmediate and shutdown flag.
 */
public interface ThreadPool {
}
