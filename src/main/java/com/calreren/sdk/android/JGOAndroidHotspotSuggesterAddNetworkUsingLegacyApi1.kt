/*
 * Supplies, only when invoked, the log text for manual hotspot configuration.
 */
package com.calreren.sdk.android

internal val legacyApiConfigurationMessage: () -> String = { "Manually configuring Hotspot..." }
