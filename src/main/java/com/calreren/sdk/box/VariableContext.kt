/*
 * Passes every variable it receives to the repository's onVariableSet handler.
 */
package com.calreren.sdk.box

import com.calreren.sdk.monitor.Variable

class VariableContext(private val receiver: VariableRepository) : (Variable) -> Unit {
    override fun invoke(variable: Variable) {
        receiver.onVariableSet(variable)
    }
}
