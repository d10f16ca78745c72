package com.calreren.sdk.telvivia

/**
 * Function that evaluates a list of field functions and returns the result
 */
internal class ListMapFunction(private val keys: List<(Any?) -> Any?>) : (Any?) -> Any? {
    /**
     * One result per key function, in the same order and count.
     */
    override fun invoke(it: Any?): Any? = keys.map { key -> key(it) }
}
