package com.calreren.sdk.persistent;

// Companion holder of SharedPreferencesProvider.
public final class PersistedValueMarker {}
