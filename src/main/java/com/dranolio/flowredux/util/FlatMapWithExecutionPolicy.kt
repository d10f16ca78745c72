/*
 * Maps each value to an inner flow, cancelling the previous inner flow whenever a newer upstream
 * value arrives.
 */
package com.dranolio.flowredux.util

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

@OptIn(ExperimentalCoroutinesApi::class)
internal fun <T, R> Flow<T>.flatMapWithExecutionPolicy(
  transform: suspend (value: T) -> Flow<R>,
): Flow<R> = flatMapLatest(transform)
