/*
 * Resolves Math member names to builtin functions. Names match case-sensitively and ignore the
 * stack, so "Max" throws NOT_FOUND.
 */
package com.calreren.sdk.telvivia

import com.calreren.sdk.parsers.ParseStack

internal object MathRootLookup : (ParseStack, String) -> Any? {
    override fun invoke(stack: ParseStack, token: String): Any? = when (token) {
        "max" -> JsBuiltinFunction.MAX
        "min" -> JsBuiltinFunction.MIN
        "ceil" -> JsBuiltinFunction.CEIL
        "floor" -> JsBuiltinFunction.FLOOR
        "round" -> JsBuiltinFunction.ROUND
        else -> throw JGOJsLookupError.NOT_FOUND
    }
}
