/*
 * Raises a negative Double to 0.0; NaN, -0.0 and positive values pass through unchanged.
 */
package com.calreren.sdk.box.params

val UDoubleLambda get() = { value: Double -> if (value < 0.0) 0.0 else value }
