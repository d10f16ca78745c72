/*
 * Applies batched UI attribute updates to each box's cached node while holding the queue's mutex.
 * The whole per-box map is swapped for a fresh one under uiLock, so tasks queued while updates are
 * applied land in the new map. Disposed boxes and boxes without a cached node are skipped, and
 * their updates are dropped.
 */
package com.calreren.sdk.infra

import com.calreren.sdk.ui.JGOViewBindings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

internal class ExecuteUiTasksBlock(private val queue: ActionQueue) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // wait until the host's UI mutex is free before taking the tasks
        queue.host.stopMutex.withLock { }
        queue.mutex.withLock {
            queue.uiLock.lock()
            val tasks = try {
                if (queue.uiTasksByBox.isEmpty()) {
                    null
                } else {
                    val result = queue.uiTasksByBox
                    queue.uiTasksByBox = mutableMapOf()
                    result
                }
            } finally {
                queue.uiLock.unlock()
            }
            tasks?.forEach { (box, attrs) ->
                if (!box.disposed) {
                    box.cachedNode?.let {
                        JGOViewBindings.applyBoxAttributes(box, it, attrs)
                    }
                }
            }
        }
    }
}
