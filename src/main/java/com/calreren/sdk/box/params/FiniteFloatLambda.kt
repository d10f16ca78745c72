/*
 * Predicate that is true only for a Float that is neither infinite nor NaN.
 */
package com.calreren.sdk.box.params

val FiniteFloatLambda get() = { value: Float -> !value.isInfinite() && !value.isNaN() }
