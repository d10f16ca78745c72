package com.calreren.sdk.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

/**
 * Runs the factory, then removes [key] from the owner's jobs while holding the owner's mutex.
 */
internal class DistinctAsyncBlock(
    private val factory: suspend () -> Any,
    private val owner: DistinctCoroutineScope,
    private val key: Any,
) {
    suspend operator fun invoke(scope: CoroutineScope): Any {
        // If factory throws, the removal below never runs and the key stays in owner.jobs.
        val result = factory()
        // The key is removed only after factory finishes, while holding owner.mutex.
        owner.mutex.withLock {
            owner.jobs.remove(key)
        }
        return result
    }
}
