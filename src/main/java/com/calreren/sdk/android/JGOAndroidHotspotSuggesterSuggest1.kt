/*
 * Supplies, only when invoked, the log text saying hotspot suggestions are unsupported.
 */
package com.calreren.sdk.android

internal val suggestNotSupportedMessage: () -> String = { "Suggesting Hotspot not supported on this Android version" }
