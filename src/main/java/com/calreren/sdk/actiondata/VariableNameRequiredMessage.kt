/*
 * Supplies fixed log text stating that a variable name is required.
 */
package com.calreren.sdk.actiondata

internal object VariableNameRequiredMessage : () -> String by {
    "Variable name is required"
}
