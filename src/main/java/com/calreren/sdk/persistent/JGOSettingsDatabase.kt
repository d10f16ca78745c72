package com.calreren.sdk.persistent

import com.calreren.sdk.property.PropertyCode

/** Another name of SettingsDatabase (JGOSettingsRepository). */
typealias JGOSettingsDatabase = SettingsDatabase

/** Another name of PrefsProvider.openPreferences (JGOSettingsRepository). */
fun PrefsProvider.getSettings(propertyCode: PropertyCode): SettingsDatabase = openPreferences(propertyCode)
