/*
 * Drains pending action items and runs them in order while holding the host's startMutex and the
 * queue's mutex. The list is copied and cleared under queueLock, then the items run outside that
 * lock so producers can keep adding new ones meanwhile.
 */
package com.calreren.sdk.infra

import kotlin.concurrent.withLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

internal class ExecuteActionItemsBlock(private val queue: ActionQueue) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val queueContext = queue.host
        queueContext.startMutex.withLock {
            queue.mutex.withLock {
                // take any pending items
                queue.queueLock.lock()
                val items = try {
                    val items = queue.pendingItems.toList()
                    queue.pendingItems.clear()
                    items
                } finally {
                    queue.queueLock.unlock()
                }

                // process those items
                items.forEach {
                    queue.executeActionItem(it)
                }

                queue.queueLock.lock()
                val empty = try {
                    queue.pendingItems.isEmpty()
                } finally {
                    queue.queueLock.unlock()
                }
                // If items arrived during execution, the stored action results are left in place;
                // they are cleared only once the queue is empty.
                if (empty) {
                    queue.actionResults.lock.withLock {
                        queue.actionResults.results.clear()
                    }
                }
            }
        }
    }
}
