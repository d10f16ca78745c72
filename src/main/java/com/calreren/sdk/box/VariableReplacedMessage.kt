/*
 * Gives, when called, text naming the key of the replaced variable.
 */
package com.calreren.sdk.box

import com.calreren.sdk.monitor.Variable

class VariableReplacedMessage(private val variable: Variable) : () -> String {
    override fun invoke() = "Variable instance replaced: ${variable.key}"
}
