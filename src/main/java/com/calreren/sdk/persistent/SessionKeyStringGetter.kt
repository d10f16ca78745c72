/*
 * Gets a string setting by casting the given store to SharedPreferencesSettings; any other store
 * type fails with ClassCastException.
 */
package com.calreren.sdk.persistent

import com.calreren.sdk.android.SharedPreferencesSettings

internal object SessionKeyStringGetter : (SettingsDatabase, JGOSettingKey) -> String? {
    override operator fun invoke(settings: SettingsDatabase, key: JGOSettingKey): String? {
        return (settings as SharedPreferencesSettings).getString(key)
    }
}
