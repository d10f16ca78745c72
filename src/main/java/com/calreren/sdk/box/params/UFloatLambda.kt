/*
 * Raises a negative Float to 0; NaN, -0.0 and positive values pass through unchanged.
 */
package com.calreren.sdk.box.params

val UFloatLambda get() = { value: Float -> if (value < 0f) 0f else value }
