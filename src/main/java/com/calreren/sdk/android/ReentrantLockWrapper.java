package com.calreren.sdk.android;

import com.calreren.sdk.util.LockFactory;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Each release must follow an acquire on the same thread, or unlock throws
 * IllegalMonitorStateException.
 */
public final class ReentrantLockWrapper implements LockFactory {
    public final ReentrantLock lock = new ReentrantLock();

    public final void acquire() {
        this.lock.lock();
    }

    public final void release() {
        this.lock.unlock();
    }

    /** The same as acquire, under the name Kotlin callers use. */
    public final void lock() {
        this.lock.lock();
    }

    /** The same as release. */
    public final void unlock() {
        this.lock.unlock();
    }
}
