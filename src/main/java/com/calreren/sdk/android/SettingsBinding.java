package com.calreren.sdk.android;

import com.calreren.sdk.infra.AppLogger;
import com.calreren.sdk.persistent.FileStore;
import com.calreren.sdk.persistent.SettingsMarkerC;

/**
 * Holds the file store and logger passed in, with the store exposed as a FileStore.
 */
public final class SettingsBinding implements SettingsMarkerC  {
    public final AppLogger logger;
    public final FileStore settings;

    public SettingsBinding(FilePersistentStore filePersistentStore, AppLogger logger2) {
        this.settings = filePersistentStore;
        this.logger = logger2;
    }
}
