package com.calreren.sdk.persistent;

import java.util.List;
import java.util.Map;

/**
 * A key-value store as SceneStateSync uses it for the "globals" (SdkUtils, the MMKV store, is the
 * one implementation).
 */
public interface VariableStore {
    List<?> listKeys();

    Object getValue(String key);

    void clearStore();

    /** Writes every entry of values under its key. */
    void writeAll(Map<?, ?> values);
}
