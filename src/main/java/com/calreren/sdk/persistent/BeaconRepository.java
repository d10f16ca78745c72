package com.calreren.sdk.persistent;

import com.calreren.sdk.android.MmkvPersistentStore;

import share.ShareAction;

/**
 * The companion holds no state; subclasses supply how createStore builds stores.
 */
public abstract class BeaconRepository {
    public static final BeaconRepositoryCompanion Companion = new BeaconRepositoryCompanion();

    public abstract MmkvPersistentStore createStore(String name, ShareAction firstAction, ShareAction secondAction);
}
