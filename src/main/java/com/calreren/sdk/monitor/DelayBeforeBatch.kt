/*
 * Suspends the calling coroutine for a fixed 100 milliseconds; cancellation ends the wait early.
 */
package com.calreren.sdk.monitor

import kotlinx.coroutines.delay

internal suspend fun delayBeforeBatch() = delay(100L)
