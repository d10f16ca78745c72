/*
 * Clamps a Float into 0 through 1, so 1.5 gives 1; NaN passes through unchanged.
 */
package com.calreren.sdk.box.params

val UnitIntervalFloatLambda
    get() = {
            value: Float ->
        value.coerceIn(0f, 1f)
    }
