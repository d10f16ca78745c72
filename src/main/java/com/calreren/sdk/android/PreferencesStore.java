package com.calreren.sdk.android;

/**
 * A named MMKV store of values (StoreFactory.open; persistent.SdkUtils and MmkvPersistentStore
 * implement it). AppComponents hands the "globals" one to SceneStateSync as its variable store.
 */
public interface PreferencesStore extends AndroidVariableStore {
}
