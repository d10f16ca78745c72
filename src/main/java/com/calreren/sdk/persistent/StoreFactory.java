package com.calreren.sdk.persistent;

import com.calreren.sdk.android.MmkvPersistentStore;
import com.calreren.sdk.android.MmkvStoreFactory;

/** Opens a named store of ValueModels on a database (AppComponents opens "globals" this way). */
public final class StoreFactory {
    private StoreFactory() {
    }

    /** Stores opened under the same name on one database share their entries. */
    public static MmkvPersistentStore open(MmkvStoreFactory database, String name) {
        return SdkUtils.createValueModelDatabase(database, name);
    }
}
