package com.calreren.sdk.monitor

/**
 * Constant message; building it is deferred until invocation.
 */
private val StopAllServerVariablesLog: () -> String = {
    "stopAllServerVariables()"
}
