package com.calreren.sdk.infra;

import com.calreren.sdk.android.MmkvPersistentStore;
import com.calreren.sdk.android.MmkvStoreFactory;
import com.calreren.sdk.persistent.BeaconStore;
import com.calreren.sdk.persistent.JGOPersistedVariableSpec;
import com.calreren.sdk.persistent.PersistentStorage;
import com.calreren.sdk.persistent.SdkUtils;
import com.calreren.sdk.persistent.ValueDatabaseKt;

/**
 * The variable stores on the encrypted database, each keyed "<property code>:<variable key>":
 * specs (JGOPersistedVariableSpec), last values (ValueModel) and the last update and access times
 * (Long). VariableRepository writes and reads them; Variable mirrors its times and value here.
 */
public final class PersistentStorageImpl implements PersistentStorage {
    public final BeaconStore specStore;
    public final BeaconStore valueStore;
    public final BeaconStore lastUpdatedStore;
    public final BeaconStore lastAccessedStore;

    public PersistentStorageImpl(MmkvStoreFactory database) {
        runtime.Intrinsics.checkNotNullParameter(database, "database");
        specStore = new BeaconStore(SdkUtils.createSerializableDatabase(database, "variable_specs",
                JGOPersistedVariableSpec.Companion.serializer()));
        valueStore = new BeaconStore(SdkUtils.createValueModelDatabase(database, "variable_values"));
        lastUpdatedStore = new BeaconStore(ValueDatabaseKt.getLongDatabase(database, "variable_last_updated"));
        lastAccessedStore = new BeaconStore(ValueDatabaseKt.getLongDatabase(database, "variable_last_accessed"));
    }

    /** MMKV maps its files into memory; sync() forces each store's pages to disk. */
    @Override
    public void flush() {
        for (BeaconStore store : new BeaconStore[] {specStore, valueStore, lastUpdatedStore, lastAccessedStore}) {
            if (store.store instanceof MmkvPersistentStore) {
                ((MmkvPersistentStore) store.store).mmkv.sync();
            }
        }
    }
}
