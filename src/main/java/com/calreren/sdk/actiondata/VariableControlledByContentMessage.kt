/*
 * Produces log text naming a variable that content is not allowed to control.
 */
package com.calreren.sdk.actiondata

import com.calreren.sdk.monitor.Variable

internal class VariableControlledByContentMessage(
    private val variable: Variable,
) : () -> String by {
        "Variable cannot be controlled by content: $variable"
    }
