/*
 * Keeps image sizes by string key in a PersistentBoxStore's in-memory entries map, with the
 * persisted ImageSizeSettings database as the fallback on a miss. putSize and getSize both touch
 * the entries only while holding the store's lock. getSize copies a persisted hit into memory, so
 * later lookups for that key skip the database. hasSize runs its key through
 * keyGenerator.encodeUrl before looking it up.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.android.ReentrantLockWrapper;
import com.calreren.sdk.android.ShutdownAwareThreads;
import com.calreren.sdk.infra.ImageSizeSettings;
import com.calreren.sdk.persistent.ImageSizeStore;

import java.util.LinkedHashMap;

public final class ImageSizeCache {

    public final UrlBuilder keyGenerator;

    public final ImageSizeStore persistentStore;

    public final PersistentBoxStore cache;

    public ImageSizeCache(UrlBuilder keyGenerator, ImageSizeSettings persistentStore, ShutdownAwareThreads threads) {
        runtime.Intrinsics.checkNotNullParameter(threads, "threads");
        this.keyGenerator = keyGenerator;
        this.persistentStore = persistentStore;
        // The store gets this cache as its owner, and getSize reaches the persisted database back
        // through store.owner.persistentStore.
        this.cache = new PersistentBoxStore(threads, this);
    }

    public final void putSize(int width, int height, String rawKey) {
        // A null key, or one that o_2.w2 flags, is ignored and nothing is stored.
        if (rawKey != null && !kotlin.text.o_2.w2(rawKey)) {
            ImageSize size = new ImageSize(width, height);
            PersistentBoxStore store = this.cache;
            ReentrantLockWrapper lock = store.threads;
            lock.acquire();
            try {
                store.put(rawKey, size);
                store.entries.put(rawKey, size);
            } finally {
                lock.release();
            }
        }
    }

    public final ImageSize getSize(String rawKey) {
        if (rawKey != null && !kotlin.text.o_2.w2(rawKey)) {
            PersistentBoxStore store = this.cache;
            ReentrantLockWrapper lock = store.threads;
            lock.acquire();
            try {
                LinkedHashMap entries = store.entries;
                ImageSize out = (ImageSize) entries.get(rawKey);
                if (out == null) {
                    // fall back to the persisted size and cache it in memory
                    ImageSizeSettings settings = (ImageSizeSettings) store.owner.persistentStore;
                    com.calreren.sdk.persistent.ImageSize stored = (com.calreren.sdk.persistent.ImageSize) settings.imageSizeDatabase.getValue(rawKey);
                    ImageSize out2 = null;
                    if (stored != null) {
                        out2 = new ImageSize(stored.width, stored.height);
                    }
                    out = out2;
                    if (out != null) {
                        entries.put(rawKey, out);
                    }
                }
                // A persisted miss returns null and leaves entries unchanged, so the next call for
                // that key reads the database again.
                return out;
            } finally {
                lock.release();
            }
        }
        return null;
    }

    public final boolean hasSize(String rawKey) {
        // The ternary yields 0 only for a non-null key that o_2.w2 does not flag. Any other key
        // returns false without a lookup.
        return (rawKey != null && !kotlin.text.o_2.w2(rawKey) ? 0 : 1) == 0
                && this.getSize(this.keyGenerator.encodeUrl(rawKey)) != null;
    }
}
