package com.calreren.sdk.telvivia

/**
 * Predicate comparing the coerced item with [value] by the relational operator [op]
 */
internal class RelationalPredicate(
        private val jsOperators: ExpressionEvaluator,
        private val coerceFn: (Any?) -> Any?,
        private val value: Any?,
        private val op: String
) : (Any?) -> Any? {
    /**
     * The item is the left operand, so op reads as item op value.
     */
    override fun invoke(it: Any?): Boolean {
        val left = coerceFn(it)
        val right = value
        return jsOperators.evaluateRelational(left, op, right)
    }
}
