/*
 * Supplies the fixed log text for stopping all server variables.
 */
package com.calreren.sdk.monitor

internal val StopAllServerVariablesLog: () -> String = {
    "stopAllServerVariables()"
}
