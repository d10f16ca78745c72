/*
 * Forwards each variable it receives to the repository's onVariableSet callback.
 */
package com.calreren.sdk.box

import com.calreren.sdk.monitor.Variable

class InstanceVariableContext(private val receiver: VariableRepository) : (Variable) -> Unit {
    override fun invoke(variable: Variable) {
        receiver.onVariableSet(variable)
    }
}
