package com.calreren.sdk.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal class ObserveAction<T>(
    private val data: Observable,
    private val observer: Observer<T>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The observer stays subscribed until the scope's job completes or is cancelled.
        val subscription = data.subscribe(observer)
        scope.coroutineContext[Job]?.invokeOnCompletion { subscription.cancel() }
    }
}
