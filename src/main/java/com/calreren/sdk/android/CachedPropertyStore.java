/*
 * Keeps per-property values in the inherited "prop_unused_variables" database and moves older data
 * into it lazily. The first scopedKey call for a property code takes the map tryLoadProperty
 * returns for "unused_variables" and every entry of the unscoped "unused_variables" MMKV store. It
 * puts both into the scoped store, deletes that code's files and empties the old store. Later
 * calls only build the "code:key" string.
 */
package com.calreren.sdk.android;

import com.calreren.sdk.infra.AppLogger;
import com.calreren.sdk.persistent.BeaconStore;
import com.calreren.sdk.persistent.FileStore;
import com.calreren.sdk.persistent.SdkUtils;
import com.calreren.sdk.property.PropertyCode;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CachedPropertyStore extends BeaconStore {
    public final FileStore fileStore;
    public final AppLogger logger;
    /**
     * Codes already migrated by this instance; clear() leaves it intact, so migration does not
     * rerun after a clear.
     */
    public final LinkedHashSet loadedCodes;
    public final ReentrantLockWrapper lock;
    public final MmkvPersistentStore unusedVariables;

    public CachedPropertyStore(MmkvStoreFactory keyValueStorage, FilePersistentStore fileStore, AppLogger logger, ShutdownAwareThreads threads) {
        super(SdkUtils.createValueModelDatabase(keyValueStorage, "prop_unused_variables"));
        ua.l_2.M(keyValueStorage, "keyValueStorage");
        ua.l_2.M(fileStore, "fileStore");
        ua.l_2.M(logger, "logger");
        ua.l_2.M(threads, "threads");
        this.fileStore = fileStore;
        this.logger = logger;
        this.loadedCodes = new LinkedHashSet();
        this.lock = new ReentrantLockWrapper();
        this.unusedVariables = SdkUtils.createValueModelDatabase(keyValueStorage, "unused_variables");
    }

    @Override
    public void clear() {
        super.clear();
        ((FilePersistentStore) this.fileStore).deleteFilesWithSuffix("unused_variables");
    }

    @Override
    public String scopedKey(PropertyCode propertyCode, String str) {
        FileStore fileStore = this.fileStore;
        ua.l_2.M(str, "<this>");
        ua.l_2.M(propertyCode, "propertyCode");
        Set set = this.loadedCodes;
        // Unlocked fast path: once a code is recorded, callers never take the lock.
        if (!set.contains(propertyCode)) {
            ReentrantLockWrapper lock = this.lock;
            lock.acquire();
            try {
                // Migrate legacy variables once per property
                if (set.add(propertyCode)) {
                    Map legacyValues = SdkUtils.tryLoadProperty(fileStore, propertyCode, "unused_variables", this.logger);
                    if (legacyValues != null) {
                        Map converted = new LinkedHashMap(org.slf4j.helpers.c_2.T(legacyValues.size()));
                        for (Object item : legacyValues.entrySet()) {
                            Map.Entry entry = (Map.Entry) item;
                            converted.put(entry.getKey(), new app.serialization.ValueModel(entry.getValue()));
                        }
                        // File values are stored first, so an MMKV entry under the same key, put
                        // afterwards, replaces it.
                        putAll(propertyCode, converted);
                    }
                    ((FilePersistentStore) fileStore).deleteFiles(propertyCode);
                    MmkvPersistentStore store = this.unusedVariables;
                    for (String key : (List<String>) store.listKeys()) {
                        app.serialization.ValueModel value = (app.serialization.ValueModel) store.getValue(key);
                        if (value != null) {
                            put(propertyCode, key, value);
                        }
                    }
                    // Because the unscoped store is emptied here, a property code scoped later
                    // finds it empty unless something writes to it again.
                    store.clearStore();
                }
            } finally {
                lock.release();
            }
        }
        // For a code whose value is "p1" and key "theme", the result is "p1:theme".
        return propertyCode.value + ":" + str;
    }
}
