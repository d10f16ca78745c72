package com.calreren.sdk.monitor

/**
 * Constant text, evaluated only when the lambda is invoked.
 */
private val StartAllServerVariablesLog: () -> String = {
    "startAllServerVariables()"
}
