package com.calreren.sdk.android;

import com.calreren.sdk.persistent.VariableStore;

/**
 * The Android store of persisted variables (SceneStateSync keeps the scene globals in it): a
 * VariableStore backed by MMKV.
 */
public interface AndroidVariableStore extends VariableStore {
}
