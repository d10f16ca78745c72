/*
 * Implements GlobalSettingsStore by holding one MmkvPersistentStore, created in the constructor
 * through SdkUtils under the name "global_settings".
 */
package com.calreren.sdk.persistent;

import com.calreren.sdk.android.MmkvPersistentStore;
import com.calreren.sdk.android.MmkvStoreFactory;

public final class PropertyStore implements GlobalSettingsStore {
    public static final PropertyStoreCompanion Companion = new PropertyStoreCompanion();
    public final MmkvPersistentStore store;

    public PropertyStore(MmkvStoreFactory mmkvStoreFactory) {
        this.store = SdkUtils.createValueModelDatabase(mmkvStoreFactory, "global_settings");
    }
}
