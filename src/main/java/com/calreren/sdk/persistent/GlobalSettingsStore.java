package com.calreren.sdk.persistent;

/**
 * The store of settings that belong to no property (PropertyStore, the MMKV database
 * "global_settings"). Callers reach its database through PropertyStore.store.
 */
public interface GlobalSettingsStore {
}
