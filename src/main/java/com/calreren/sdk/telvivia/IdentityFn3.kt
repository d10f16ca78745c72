/*
 * Returns its argument unchanged, serving as a pass-through one-argument function.
 */
package com.calreren.sdk.telvivia

internal object IdentityFn3 : (Any?) -> Any? {
    override fun invoke(it: Any?) = it
}
