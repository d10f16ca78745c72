package com.calreren.sdk.util;

/** A lock taken with acquire() and given back with release() on the same thread (ReentrantLockWrapper). */
public interface LockFactory {
    void acquire();

    void release();
}
