package com.calreren.sdk.telvivia

/**
 * Predicate comparing the coerced item with [value] by the equality operator [op]
 */
internal class EqualityPredicate(
        private val jsOperators: ExpressionEvaluator,
        private val coerceFn: (Any?) -> Any?,
        private val value: Any?,
        private val op: String
) : (Any?) -> Any? {
    /**
     * Only the item goes through coerceFn; value reaches evaluateEquality exactly as given.
     */
    override fun invoke(it: Any?): Boolean {
        val left = coerceFn(it)
        val right = value
        return jsOperators.evaluateEquality(left, op, right)
    }
}
