/*
 * Resolves member names against Map and Map.Entry targets and defines no root names of its own.
 * Maps are searched by key. When the direct lookup throws NoSuchElementException, the keys are
 * scanned by their string form instead. Entries expose only "key" and "value", and every other
 * target or name ends in the shared lookup failure call.
 */
package com.calreren.sdk.telvivia;

import com.calreren.sdk.parsers.ParseStack;
import com.calreren.sdk.util.ReadOnlyMap;

import java.util.Map;
import java.util.NoSuchElementException;

import runtime.RuntimeSupport;

/**
 * Looks up map values by key, and the `key` or `value` of a Map.Entry.
 */
public final class MapEntryLookup implements JsLookup {

    /**
     * Shared singleton: the class keeps no state, so one instance can serve every caller.
     */
    public static final MapEntryLookup instance = new MapEntryLookup();

    @Override
    public Object resolveMember(Object target, String name, ParseStack context) {
        if (target instanceof Map) {
            Map<?,?> map = (Map<?, ?>) target;
            try {
                if(map instanceof ReadOnlyMap) {
                    ReadOnlyMap readOnlyMap = (ReadOnlyMap) map;
                    // A ReadOnlyMap rewrites the member name through its consumer before the
                    // lookup. A null rewritten key returns null and skips the string-form
                    // fallback.
                    Object transformedKey = readOnlyMap.consumer.invoke(name);
                    if(transformedKey!=null) {
                        return kotlin.collections.a0_2.U0(transformedKey, readOnlyMap.map);
                    }
                    else {
                        return null;
                    }
                }
                else {
                    return kotlin.collections.a0_2.U0(name, kotlin.collections.a0_2.f1(map));
                }
            } catch(NoSuchElementException e) {
                // Fall back to comparing keys by their string form
                for (Object obj : map.entrySet()) {
                    // Keys are matched by String.valueOf, so an Integer key 5 matches the name
                    // "5". The first match in entrySet iteration order wins, and a ReadOnlyMap is
                    // scanned with the untransformed name.
                    if (RuntimeSupport.areEqual(String.valueOf(((Map.Entry) obj).getKey()), name)) {
                        Map.Entry entry = (Map.Entry) obj;
                        if (entry != null) {
                            return entry.getValue();
                        }
                        return null;
                    }
                }
                // When no key's string form equals the name, the miss yields null rather than a
                // lookup failure.
                return null;
            }
        }
        else if (target instanceof Map.Entry<?,?>) {
            Map.Entry<?,?> entry = (Map.Entry<?,?>) target;
            if (RuntimeSupport.areEqual(name, "key")) {
                return entry.getKey();
            }
            else if (RuntimeSupport.areEqual(name, "value")) {
                return entry.getValue();
            }
        }
        org.bouncycastle.tls.g0_2.H0(name, context);
        throw null;
    }

    @Override
    public Object resolveRoot(ParseStack context, String name) {
        org.bouncycastle.tls.g0_2.I0(name, context);
        throw null;
    }
}
