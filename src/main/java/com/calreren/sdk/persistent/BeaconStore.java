/*
 * Keeps values for several properties in one MmkvPersistentStore by prefixing each key with the
 * property code, so get, put, putAll and remove all pass through scopedKey before reaching the
 * store. listKeys works the other way, picking the store's keys that belong to one property and
 * returning them without the prefix. clear is not scoped and empties the whole store for every
 * property that shares it.
 */
package com.calreren.sdk.persistent;

import com.calreren.sdk.android.MmkvPersistentStore;
import com.calreren.sdk.property.PropertyCode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class BeaconStore implements PersistentValues {
    public final SdkUtils store;

    public BeaconStore(MmkvPersistentStore store) {
        this.store = store;
    }

    /**
     * Returns whatever the store holds under the scoped key; the key "title" under property code
     * "p1" is read as "p1:title".
     */
    public final Object get(PropertyCode propertyCode, String key) {
        runtime.Intrinsics.checkNotNullParameter(propertyCode, "propertyCode");
        runtime.Intrinsics.checkNotNullParameter(key, "key");
        return this.store.getValue(scopedKey(propertyCode, key));
    }

    public final void put(PropertyCode propertyCode, String key, Object value) {
        runtime.Intrinsics.checkNotNullParameter(propertyCode, "propertyCode");
        runtime.Intrinsics.checkNotNullParameter(key, "key");
        runtime.Intrinsics.checkNotNullParameter(value, "value");
        this.store.putValue(value, scopedKey(propertyCode, key));
    }

    /**
     * Copies the map into a new LinkedHashMap with every key scoped, keeping the original
     * iteration order, then hands it to the store in one writeAll call; every key must be a String
     * or the cast throws ClassCastException.
     */
    public final void putAll(PropertyCode propertyCode, Map map) {
        runtime.Intrinsics.checkNotNullParameter(propertyCode, "propertyCode");
        LinkedHashMap scopedMap = new LinkedHashMap<>(org.slf4j.helpers.c_2.T(map.size()));
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            scopedMap.put(scopedKey(propertyCode, (String) entry.getKey()), entry.getValue());
        }
        this.store.writeAll(scopedMap);
    }

    @Override
    public void clear() {
        this.store.clearStore();
    }

    public final ArrayList listKeys(PropertyCode propertyCode) {
        runtime.Intrinsics.checkNotNullParameter(propertyCode, "propertyCode");
        // Scoping an empty key yields the bare prefix, such as "p1:", which each stored key is
        // tested against.
        String strScopedKey = scopedKey(propertyCode, "");
        Iterable iterable = (Iterable) this.store.listKeys();
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            if (kotlin.text.o_2.D2((String) obj, strScopedKey, false)) {
                arrayList.add(obj);
            }
        }
        // Strip the property prefix from the matching keys
        ArrayList arrayList2 = new ArrayList(kotlin.collections.a0_2.H0(arrayList, 10));
        for (Object key : arrayList) {
            arrayList2.add(kotlin.text.p_2.U2(strScopedKey, (String) key));
        }
        return arrayList2;
    }

    public final void remove(PropertyCode propertyCode, String key) {
        runtime.Intrinsics.checkNotNullParameter(propertyCode, "propertyCode");
        runtime.Intrinsics.checkNotNullParameter(key, "key");
        this.store.removeKey(scopedKey(propertyCode, key));
    }

    // Keys are stored as "<property code>:<key>"
    public String scopedKey(PropertyCode propertyCode, String key) {
        runtime.Intrinsics.checkNotNullParameter(key, "<this>");
        runtime.Intrinsics.checkNotNullParameter(propertyCode, "propertyCode");
        return propertyCode.value + ':' + key;
    }
}
