/*
 * Returns coil.a_2.I(it) as a Double, using 0.0 when that call returns null.
 */
package com.calreren.sdk.telvivia

internal object SumValueFn : (Any?) -> Any? {
    override fun invoke(it: Any?): Double = coil.a_2.I(it) ?: 0.0
}
