package com.calreren.sdk.persistent;

import java.util.Collections;
import java.util.Map;

/**
 * One property's stored settings (SharedPreferencesSettings keeps them in SharedPreferences). A
 * read of a key that isn't there gives null. Other name: JGOSettingsDatabase.
 */
public interface SettingsDatabase {
    Boolean getBoolean(JGOSettingKey key);

    Float getFloat(JGOSettingKey key);

    Integer getInt(JGOSettingKey key);

    Long getLong(JGOSettingKey key);

    String getString(JGOSettingKey key);

    /** Writes all the values at once; a value holding null removes its key. */
    void writeAll(Map<JGOSettingKey, ? extends SettingValue> values);

    default void write(JGOSettingKey key, String value) {
        writeAll(Collections.singletonMap(key, new StringValue(value)));
    }

    default void write(JGOSettingKey key, Integer value) {
        writeAll(Collections.singletonMap(key, new IntSetting(value)));
    }

    default void write(JGOSettingKey key, Boolean value) {
        writeAll(Collections.singletonMap(key, new BooleanSetting(value)));
    }

    default void write(JGOSettingKey key, Float value) {
        writeAll(Collections.singletonMap(key, new FloatSetting(value)));
    }

    default void write(JGOSettingKey key, Long value) {
        writeAll(Collections.singletonMap(key, new LongValue(value)));
    }

    /** The stored string, or fallback when the key isn't there or can't be read. */
    default String tryRead(JGOSettingKey key, String fallback) {
        try {
            String value = getString(key);
            return value != null ? value : fallback;
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
