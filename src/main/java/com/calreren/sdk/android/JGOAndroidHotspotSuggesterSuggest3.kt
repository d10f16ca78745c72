/*
 * Supplies, only when invoked, the log text for failing to remove obsolete suggestions.
 */
package com.calreren.sdk.android

internal val removeObsoleteSuggestionsErrorMessage: () -> String = { "Error removing obsolete hotspot suggestions" }
