package com.calreren.sdk.util

import kotlinx.coroutines.CoroutineScope

internal class ObserveAction<T>(
    private val data: Observable,
    private val observer: Observer<T>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The scope parameter is unused. The observer is added here and never removed.
        data.subscribe(observer)
    }
}
