/*
 * Prepares MMKV for the app and opens named single-process MMKV instances wrapped as
 * MmkvPersistentStore.
 */
package com.calreren.sdk.android;

import android.content.Context;

import com.calreren.sdk.persistent.BeaconRepository;
import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;

import java.util.LinkedHashMap;

public final class MmkvStoreFactory extends BeaconRepository {
    public final String mmkvId;

    public MmkvStoreFactory(Context appContext, String mmkvId) {
        ua.l_2.M(appContext, "appContext");
        this.mmkvId = mmkvId;
        new LinkedHashMap();
        // MMKV must be initialized before mmkvWithID is called, so this factory has to be built
        // before any createStore call.
        MMKV.initialize(appContext);
        MMKV.setLogLevel(MMKVLogLevel.LevelNone);
    }

    @Override
    public final MmkvPersistentStore createStore(String storeName, kotlin.jvm.functions.Function2 serializer, kotlin.jvm.functions.Function2 deserializer) {
        ua.l_2.M(serializer, "serializer");
        ua.l_2.M(deserializer, "deserializer");
        // mmkvId fills the third mmkvWithID argument, which that overload takes as the encryption
        // key; SINGLE_PROCESS_MODE means no sharing across processes.
        return new MmkvPersistentStore(MMKV.mmkvWithID(storeName, MMKV.SINGLE_PROCESS_MODE, mmkvId), serializer, deserializer);
    }
}
