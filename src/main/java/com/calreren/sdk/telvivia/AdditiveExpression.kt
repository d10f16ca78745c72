/*
 * Tells apart the two additive operators, addition and subtraction.
 */
package com.calreren.sdk.telvivia

internal enum class AdditiveExpression {
    ADD,
    SUBTRACT
}
