/*
 * Clamps a Double into optional bounds: a null bound leaves that side open, and a minimum above
 * the maximum throws.
 */
package com.calreren.sdk.box.params

class DoubleWithinRangeLambda(
    private val minimumValue: Double?,
    private val maximumValue: Double?,
) : (Double) -> Double by { value: Double ->
    value.coerceIn(minimumValue, maximumValue)
}
