package com.calreren.testing;

import android.content.Context;
import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * MMKV keeps its data in a native library built for Android devices only, which the host JVM can't load.
 * Under Robolectric (robolectric.properties registers this shadow) each MMKV store is a map in memory,
 * for the calls that the SDK makes (MmkvStoreFactory, MmkvPersistentStore).
 */
@Implements(MMKV.class)
public class ShadowMMKV {
    private static final Map<String, Long> HANDLES = new HashMap<>();
    private static final Map<Long, Map<String, String>> STORES = new HashMap<>();

    private long handle;

    @Implementation
    protected void __constructor__(long handle) {
        this.handle = handle;
    }

    @Implementation
    protected static String initialize(Context context) {
        return context.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    @Implementation
    protected static void setLogLevel(MMKVLogLevel level) {
    }

    @Implementation
    protected static synchronized MMKV mmkvWithID(String id, int mode, String cryptKey) {
        long handle = HANDLES.computeIfAbsent(id, k -> (long) HANDLES.size() + 1);
        STORES.computeIfAbsent(handle, k -> new ConcurrentSkipListMap<>()); // written by the SDK's background threads while others list it
        return ReflectionHelpers.callConstructor(MMKV.class, ClassParameter.from(long.class, handle));
    }

    private Map<String, String> store() {
        synchronized (ShadowMMKV.class) {
            return STORES.get(handle);
        }
    }

    @Implementation
    protected boolean encode(String key, String value) {
        if (value == null) {
            store().remove(key);
        } else {
            store().put(key, value);
        }
        return true;
    }

    @Implementation
    protected String decodeString(String key) {
        return store().get(key);
    }

    @Implementation
    protected String[] allKeys() {
        return store().keySet().toArray(new String[0]);
    }

    @Implementation
    protected void removeValueForKey(String key) {
        store().remove(key);
    }

    @Implementation
    protected void clearAll() {
        store().clear();
    }
}
