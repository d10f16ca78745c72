package com.calreren.sdk.telvivia

/**
 * Case-insensitive text predicate on the item's text
 */
internal class CaseInsensitiveTextPredicate(
        private val jsOperators: ExpressionEvaluator,
        private val stringValue: String
) : (Any?) -> Any? {
    /**
     * Same call as CaseSensitiveTextPredicate except the final flag is true.
     */
    override fun invoke(it: Any?): Boolean =
        kotlin.text.o_2.D2(jsOperators.toStringValue(it, false), stringValue, true)
}
