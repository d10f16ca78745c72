package com.calreren.sdk.telvivia

/**
 * Predicate on a field of an item:
 * - Gets field value from object
 * - Evaluates predicate on that field value
 */
internal class FieldPredicate(
    private val predicate: (Any?) -> Any?,
    private val field: (Any?) -> Any?
) : (Any?) -> Any? {
    /**
     * A non-Boolean predicate result, null included, makes the cast throw.
     */
    override fun invoke(it: Any?): Boolean {
        val fieldValue = field(it)
        return predicate(fieldValue) as Boolean
    }
}
