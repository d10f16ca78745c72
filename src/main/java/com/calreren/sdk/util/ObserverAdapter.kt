package com.calreren.sdk.util

import kotlinx.coroutines.launch

/**
 * Transforms some callback-based interface to run within a coroutine scope
 */
internal class ObserverAdapter<T : Any>(
    private val subscriptionManager: CoroutineSubscriptionManager,
    private val observer: (T) -> Unit,
) : (T) -> Unit {
    override fun invoke(data: T) {
        // Each call launches its own coroutine, so invoke returns without waiting for the
        // observer.
        subscriptionManager.scope.launch { observer(data) }
    }
}
