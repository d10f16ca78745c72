package com.calreren.sdk.persistent;

/**
 * The per-variable stores (values, specs, update and access times) that VariableContext and
 * JGOPersistentStoreLoader hold; callers cast to the implementation to reach the stores.
 */
public interface PersistentStorage {
    /** Writes whatever the stores hold in memory through to disk. */
    void flush();
}
