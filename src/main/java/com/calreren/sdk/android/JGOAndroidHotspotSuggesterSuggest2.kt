/*
 * Supplies, only when invoked, the log text announcing removal of obsolete suggestions.
 */
package com.calreren.sdk.android

internal val removeObsoleteSuggestionsMessage: () -> String = { "Removing obsolete hotspot suggestions" }
