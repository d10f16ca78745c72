package com.calreren.sdk.infra

import com.calreren.sdk.actiondata.JGOActionType
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** The name the action queue uses for [GuardedSet]. */
typealias ActionResults = GuardedSet

/**
 * The latest result of each action type, shared by the action queue (which records them and
 * clears them once the queue drains) and the expression runtime (which reads them as
 * ActionResults.<TYPE>). Read and written under [lock].
 */
class GuardedSet {
    @JvmField
    val lock = Mutex()

    @JvmField
    val results: MutableMap<JGOActionType, Any?> = HashMap()

    /** Records [result] as the latest result of [type]. */
    suspend fun record(type: JGOActionType, result: Any?) {
        lock.withLock { results[type] = result }
    }
}
