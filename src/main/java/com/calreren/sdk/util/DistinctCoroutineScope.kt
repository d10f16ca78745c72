package com.calreren.sdk.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// Executes jobs using a distinct or unique key, only starting a job if it's key is not currently
// executing.  The result of existing jobs is shared with multiple callers. If additional callers
// join a job that is already started, the final result will become available to all waiting jobs.
internal class DistinctCoroutineScope(
    private val scope: CoroutineScope,
) {
    internal val mutex = Mutex()
    internal val jobs = mutableMapOf<Any, Deferred<Any?>>()

    @Suppress("UNCHECKED_CAST") // if the caller is inconsistent, the cast exception is fine
    suspend fun <T> distinctAsync(block: suspend CoroutineScope.(Any) -> T?, key: Any): Deferred<T?> = mutex.withLock {
        val deferred: Deferred<T?> = jobs[key] as? Deferred<T?>
            ?: scope.async {
                val result = try {
                    block.invoke(this, key)
                } finally {
                    // Dropping the finished key lets a later call with the same key start a fresh job
                    // instead of reusing the old result.
                    withContext(NonCancellable) { mutex.withLock { jobs.remove(key) } }
                }
                return@async result
            }.also { jobs[key] = it }
        deferred
    }
}
