package com.calreren.sdk.android;

/**
 * Has no members. SharedPreferencesSettings.Companion holds one shared instance.
 */
public final class SharedPreferencesSettingsCompanion {
}
