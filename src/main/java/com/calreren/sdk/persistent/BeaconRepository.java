/*
 * Abstract factory for MmkvPersistentStore instances: a subclass builds a store from a name and
 * two Kotlin two-argument function objects.
 */
package com.calreren.sdk.persistent;

import com.calreren.sdk.android.MmkvPersistentStore;

public abstract class BeaconRepository {
    public static final BeaconRepositoryCompanion Companion = new BeaconRepositoryCompanion();

    public abstract MmkvPersistentStore createStore(String name, kotlin.jvm.functions.Function2 firstAction, kotlin.jvm.functions.Function2 secondAction);
}
