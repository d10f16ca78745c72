package com.dranolio.flowredux.sideeffects

import kotlinx.coroutines.flow.FlowCollector

// Passes on only the values that are instances of the sub action class.
internal class c_2<T : Any>(
    private val a: FlowCollector<Any>,
    private val b: e_2<T>,
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        // Values failing the isInstance test are dropped silently, and the unchecked cast below
        // relies on this check.
        val transformed = value.takeIf { b.c.isInstance(it) }
        if (transformed != null) {
            a.emit(value as T)
        }
    }
}
