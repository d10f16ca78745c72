/*
 * Supplies the fixed log text for resetting all server variables.
 */
package com.calreren.sdk.monitor

internal val ResetServerVariablesLog: () -> String = {
    "resetAllServerVariables"
}
