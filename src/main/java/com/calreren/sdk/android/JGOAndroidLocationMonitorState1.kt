/*
 * Captures the new state; its text is built only when invoked.
 */
package com.calreren.sdk.android

internal fun stateChangeMessage(newValue: LocationMonitorState): () -> String = { "State: $newValue" }
