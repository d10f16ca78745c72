package com.calreren.sdk.persistent;

/**
 * A value to store under a setting key: StringValue, IntSetting, BooleanSetting, FloatSetting or
 * LongValue (SettingsDatabase.writeAll).
 */
public abstract class SettingValue {
}
