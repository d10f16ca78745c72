/*
 * Produces, only when invoked, a message naming the replaced variable's key.
 */
package com.calreren.sdk.box

import com.calreren.sdk.monitor.Variable

class LoadedVariableReplacedMessage(private val variable: Variable) : () -> String {
    override fun invoke() = "Variable instance replaced: ${variable.key}"
}
