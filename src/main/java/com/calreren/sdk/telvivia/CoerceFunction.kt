/*
 * Adapts the owner's coerce method, with a fixed target, into a one-argument function.
 */
package com.calreren.sdk.telvivia

internal class CoerceFunction(
        private val owner: TelviViaFunctionLookup,
        private val target: CoerceTarget
) : (Any?) -> Any? {
    override fun invoke(it: Any?) = owner.coerce(it, target)
}
