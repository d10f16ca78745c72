package com.calreren.sdk.box;

import com.calreren.sdk.android.ReentrantLockWrapper;
import com.calreren.sdk.android.ShutdownAwareThreads;

import java.util.LinkedHashMap;

/**
 * The in-memory side of an ImageSizeCache: sizes by key, under a lock that callers hold while they
 * read or write. put also writes the size to the owner's persistent store (as a
 * persistent.ImageSize of the key, stored as "WIDTHxHEIGHT").
 */
public final class PersistentBoxStore {
    public final ReentrantLockWrapper threads;
    public final LinkedHashMap entries;
    public final ImageSizeCache owner;
    public final ShutdownAwareThreads executor;

    public PersistentBoxStore(ShutdownAwareThreads executor, ImageSizeCache owner) {
        this.executor = executor;
        this.owner = owner;
        this.threads = new ReentrantLockWrapper();
        this.entries = new LinkedHashMap();
    }

    public final void put(String key, ImageSize size) {
        ((com.calreren.sdk.infra.ImageSizeSettings) owner.persistentStore).imageSizeDatabase.putValue(
                new com.calreren.sdk.persistent.ImageSize(key, size.width, size.height), key);
    }
}
