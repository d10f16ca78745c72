package com.calreren.sdk.persistent;

import com.calreren.sdk.property.PropertyCode;
import java.util.ArrayList;
import java.util.Map;

/**
 * Values kept per property under string keys (BeaconStore over MMKV, and the variable stores of
 * VariableRepository).
 */
public interface PersistentValues {
    /** The value stored under key for the property, or null. */
    Object get(PropertyCode propertyCode, String key);

    void put(PropertyCode propertyCode, String key, Object value);

    void putAll(PropertyCode propertyCode, Map map);

    /** The property's keys, without the property prefix. */
    ArrayList listKeys(PropertyCode propertyCode);

    void remove(PropertyCode propertyCode, String key);

    /** Removes every value of every property. */
    void clear();
}
