package com.calreren.sdk.persistent;

import com.calreren.sdk.property.PropertyCode;

/** Opens the stored settings of a property (SharedPreferencesProvider). */
public interface PrefsProvider {
    SettingsDatabase openPreferences(PropertyCode propertyCode);
}
