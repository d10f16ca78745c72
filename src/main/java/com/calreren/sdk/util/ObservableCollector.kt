/*
 * Collects the given flow into the observer, suspending the caller until the flow completes or the
 * collecting coroutine is cancelled.
 */
package com.calreren.sdk.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class ObservableCollector<T>(
    private val observable: Flow<T>,
    private val observer: suspend (T) -> Unit,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        observable.collect(observer)
    }
}
