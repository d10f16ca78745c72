/*
 * Predicate that is true only for a Double that is neither infinite nor NaN.
 */
package com.calreren.sdk.box.params

val FiniteDoubleLambda get() = { value: Double -> !value.isInfinite() && !value.isNaN() }
