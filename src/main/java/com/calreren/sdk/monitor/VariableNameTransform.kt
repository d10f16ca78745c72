package com.calreren.sdk.monitor

/**
 * Maps each holder to its variable name for joinToString in batch logs.
 */
private val VariableNameTransform: (VariableHolder) -> CharSequence = { h: VariableHolder ->
    h.variable.variableName
}
