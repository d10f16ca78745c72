/*
 * Supplies the fixed log text for starting all server variables.
 */
package com.calreren.sdk.monitor

internal val StartAllServerVariablesLog: () -> String = {
    "startAllServerVariables()"
}
