/*
 * Maps a variable holder to its variable's name, for use as a joinToString transform.
 */
package com.calreren.sdk.monitor

internal val VariableNameTransform: (VariableHolder) -> CharSequence = { h: VariableHolder ->
    h.variable.variableName
}
