package com.calreren.sdk.infra

import com.calreren.sdk.util.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The wall clock. Every member has a body reading System.currentTimeMillis, so an implementing
 * class (coil.a_2) needs to declare nothing.
 */
interface TimeSource {
    /** Milliseconds since the epoch. */
    fun now(): Long = System.currentTimeMillis()

    /** The current instant, as a date value. */
    fun markNow(): Duration = Duration(now())

    fun asInstant(): Duration = markNow()

    /**
     * Emits the current instant at once, then at each following whole second, for as long as it
     * is collected.
     */
    fun asFlow(): Flow<Duration> = flow {
        while (true) {
            val instant = markNow()
            emit(instant)
            delay(1000L - instant.millis % 1000L)
        }
    }
}
