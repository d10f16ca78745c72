/*
 * Clamps a Float layout dimension into the range 0 through 65535.75; NaN passes through unchanged.
 */
package com.calreren.sdk.box.params

val LayoutDimensionLambda
    get() = { value: Float -> value.coerceIn(0f, 65535.75f) }
