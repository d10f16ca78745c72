package com.calreren.sdk.android;

import com.calreren.sdk.infra.AppLogger;
import com.calreren.sdk.persistent.FileStore;
import com.calreren.sdk.persistent.FenceDatabase;

/**
 * Holds the file store and logger passed in, with the store exposed as a FileStore. It is the
 * Android fence database: GeofenceManager and JGOPersistentStoreLoader keep the fences in its store.
 */
public final class SettingsBinding implements FenceDatabase  {
    public final AppLogger logger;
    public final FileStore settings;

    public SettingsBinding(FilePersistentStore filePersistentStore, AppLogger logger2) {
        this.settings = filePersistentStore;
        this.logger = logger2;
    }
}
