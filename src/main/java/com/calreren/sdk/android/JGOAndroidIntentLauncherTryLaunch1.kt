/*
 * Captures the intent; its string form is built only when invoked.
 */
package com.calreren.sdk.android

import android.content.Intent

internal fun tryLaunchMessage(intent: Intent): () -> String = { "Launching intent: $intent" }
