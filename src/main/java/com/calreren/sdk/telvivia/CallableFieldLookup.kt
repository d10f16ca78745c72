package com.calreren.sdk.telvivia

import com.calreren.sdk.parsers.ParseStack

/**
 * Function that calls a JsCallable with the extracted field value
 */
internal class CallableFieldLookup(
        private val arg: Any?,
        private val context: ParseStack
) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        // arg must be a JsCallable; any other value makes the cast throw.
        return (arg as JsCallable).call(context, org.slf4j.helpers.c_2.Q(it))
    }
}
