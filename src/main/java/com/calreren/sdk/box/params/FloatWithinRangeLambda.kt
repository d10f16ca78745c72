/*
 * Clamps a Float into optional bounds: a null bound leaves that side open, and a minimum above the
 * maximum throws.
 */
package com.calreren.sdk.box.params

class FloatWithinRangeLambda(
    private val minimumValue: Float?,
    private val maximumValue: Float?,
) : (Float) -> Float by { value: Float ->
    value.coerceIn(minimumValue, maximumValue)
}
