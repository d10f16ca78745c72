/*
 * Supplies, only when invoked, the log text for an intent that failed to launch.
 */
package com.calreren.sdk.android

internal val tryLaunchFailedMessage: () -> String = { "Could not launch intent" }
