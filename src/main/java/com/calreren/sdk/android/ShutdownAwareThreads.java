/*
 * Holds two coroutine dispatchers, one of them the immediate main dispatcher, and registers a JVM
 * shutdown hook at construction.
 */
package com.calreren.sdk.android;

import com.calreren.sdk.util.ThreadPool;

public final class ShutdownAwareThreads implements ThreadPool {
    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;
    public final kotlinx.coroutines.MainCoroutineDispatcher mainImmediate;
    /**
     * No code in this class sets it.
     */
    public boolean shutdown;

    public ShutdownAwareThreads() {
        Runtime.getRuntime().addShutdownHook(new n3.b_2(this, 1));
        this.dispatcher = kotlinx.coroutines.m0_2.a;
        this.mainImmediate = kotlinx.coroutines.Dispatchers.getMain().getImmediate();
    }
}
