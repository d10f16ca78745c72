/*
 * Writes one setting by building a map from a single key-value Pair and passing it to writeAll on
 * the database, which must be a SharedPreferencesSettings.
 */
package com.calreren.sdk.persistent;

import com.calreren.sdk.android.SharedPreferencesSettings;

import java.util.Map;

import kotlin.Pair;

public final class PersistentSettingsWriter {
    public static void write(PersistentSettingsWriter persistentSettingsWriter, SettingsDatabase settingsDatabase, JGOSettingKey key, SettingValue settingValue) {
        Map<JGOSettingKey, SettingValue> map = org.slf4j.helpers.c_2.U(new Pair<>(key, settingValue));
        // The cast throws ClassCastException for any other SettingsDatabase implementation.
        SharedPreferencesSettings sharedPreferencesSettings = (SharedPreferencesSettings) settingsDatabase;
        sharedPreferencesSettings.writeAll(map);
    }
}
