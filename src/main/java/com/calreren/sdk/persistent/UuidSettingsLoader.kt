/*
 * Opens the per-property store through the repository's uuidPrefsProvider and returns it without
 * copying any values into the repository.
 */
package com.calreren.sdk.persistent

import com.calreren.sdk.property.PropertyCode

internal class UuidSettingsLoader(
    private val repository: JGOSettingsRepository
) : (PropertyCode) -> SettingsDatabase {
    override fun invoke(property: PropertyCode): SettingsDatabase {
        return repository.uuidPrefsProvider.openPreferences(property)
    }
}
