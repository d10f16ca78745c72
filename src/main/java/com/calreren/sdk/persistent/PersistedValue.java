package com.calreren.sdk.persistent;

/** Another name of SettingValue (StringValue and LongValue extend it). */
public abstract class PersistedValue extends SettingValue {
}
