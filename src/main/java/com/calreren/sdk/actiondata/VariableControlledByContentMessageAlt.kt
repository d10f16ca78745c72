/*
 * Produces the same text as VariableControlledByContentMessage for a variable that content cannot
 * control.
 */
package com.calreren.sdk.actiondata

import com.calreren.sdk.monitor.Variable

internal class VariableControlledByContentMessageAlt(
    private val variable: Variable,
) : () -> String by {
        "Variable cannot be controlled by content: $variable"
    }
