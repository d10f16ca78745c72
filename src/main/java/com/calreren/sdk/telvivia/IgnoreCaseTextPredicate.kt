package com.calreren.sdk.telvivia

/**
 * Ignore-case text predicate:
 * matches the item's text case-insensitively
 */
internal class IgnoreCaseTextPredicate(
        private val jsOperators: ExpressionEvaluator,
        private val stringValue: String
) : (Any?) -> Any? {
    /**
     * Same call as ArrayOrTextPredicate's text fallback, but with the final flag true.
     */
    override fun invoke(it: Any?): Boolean =
        kotlin.text.p_2.E2(jsOperators.toStringValue(it, false), stringValue, true)
}
