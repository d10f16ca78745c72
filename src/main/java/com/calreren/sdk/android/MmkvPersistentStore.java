/*
 * Stores string-encoded values in one MMKV instance, with conversion supplied by the caller.
 * serializer(key, value) must return a String to save, and deserializer(key, string) rebuilds the
 * value on read. Every operation holds the same per-instance ReentrantLock, so a writeAll batch is
 * not interleaved with other calls on this object. Another object over the same MMKV file does not
 * share the lock.
 */
package com.calreren.sdk.android;

import com.calreren.sdk.persistent.SdkUtils;
import com.tencent.mmkv.MMKV;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.collections.EmptyList;

public final class MmkvPersistentStore extends SdkUtils {
    public final MMKV mmkv;
    public final kotlin.jvm.functions.Function2 serializer;
    public final kotlin.jvm.functions.Function2 deserializer;
    public final ReentrantLock lock;

    public MmkvPersistentStore(MMKV mmkv, kotlin.jvm.functions.Function2 serializer, kotlin.jvm.functions.Function2 deserializer) {
        ua.l_2.M(serializer, "serializer");
        ua.l_2.M(deserializer, "deserializer");
        this.mmkv = mmkv;
        this.serializer = serializer;
        this.deserializer = deserializer;
        this.lock = new ReentrantLock();
    }

    @Override
    public final void putValue(Object value, String key) {
        ua.l_2.M(key, "key");
        ua.l_2.M(value, "value");
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            // A serializer result that is not a String throws ClassCastException before anything
            // is written.
            mmkv.encode(key, (String) serializer.invoke(key, value));
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void writeAll(LinkedHashMap map) {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            // If serializing one entry throws, entries already encoded stay written.
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                mmkv.encode(key, (String) serializer.invoke(key, value));
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final List listKeys() {
        Lock lock = this.lock;
        lock.lock();
        try {
            String[] ss = mmkv.allKeys();
            // A null key array and a null from n_2.t1 both yield the empty list.
            if (ss != null) {
                List list = kotlin.collections.n_2.t1(ss);
                if (list != null) {
                    return list;
                }
            }
            return EmptyList.INSTANCE;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void removeKey(String key) {
        ua.l_2.M(key, "key");
        Lock lock = this.lock;
        lock.lock();
        try {
            mmkv.removeValueForKey(key);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void clearStore() {
        Lock lock = this.lock;
        lock.lock();
        try {
            // Removes every key in this MMKV instance, not only keys this object wrote.
            mmkv.clearAll();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final Object getValue(String key) {
        ua.l_2.M(key, "key");
        Lock lock = this.lock;
        lock.lock();
        try {
            String stored = mmkv.decodeString(key);
            // Missing and blank values both count as absent
            if (stored == null || kotlin.text.o_2.w2(stored)) {
                return null;
            }
            // A value serialized to "" or to spaces reads back as null without reaching the
            // deserializer.
            return deserializer.invoke(key, stored);
        } finally {
            lock.unlock();
        }
    }
}
