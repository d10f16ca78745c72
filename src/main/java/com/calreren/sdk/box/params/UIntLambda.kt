/*
 * Replaces any negative Int with 0, so -5 gives 0 and 7 stays 7.
 */
package com.calreren.sdk.box.params

val UIntLambda get() = { value: Int -> if (value < 0) 0 else value }
