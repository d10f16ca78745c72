/*
 * Builds, only when invoked, a message giving the number of unused variable updates and the
 * milliseconds elapsed since startTime up to that call.
 */
package com.calreren.sdk.box

import app.serialization.ValueModel

class StoreUnusedVariablesMessage(
    private val unusedVariableUpdates: Map<String, ValueModel>,
    private val repository: VariableRepository,
    private val startTime: Long
) : () -> String {
    override fun invoke() = "Storing ${unusedVariableUpdates.size} " +
        "unused variables took ${System.currentTimeMillis() - startTime}ms"
}
