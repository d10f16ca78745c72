package com.calreren.sdk.infra

import com.calreren.sdk.actiondata.JGOActionType
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/** The name the action queue uses for [GuardedSet]. */
typealias ActionResults = GuardedSet

/**
 * The latest result of each action type, shared by the action queue (which records them and
 * clears them once the queue drains) and the expression runtime (which reads them as
 * ActionResults.<TYPE>). Read and written under [lock], a plain lock: the expression runtime
 * reads it outside coroutines (EnvActionResultLookup).
 */
class GuardedSet {
    @JvmField
    val lock = ReentrantLock()

    @JvmField
    val results: MutableMap<JGOActionType, Any?> = HashMap()

    /** Records [result] as the latest result of [type]. */
    suspend fun record(type: JGOActionType, result: Any?) {
        lock.withLock { results[type] = result }
    }
}
