package com.calreren.sdk.telvivia

/**
 * Case-sensitive text predicate on the item's text
 */
internal class CaseSensitiveTextPredicate(
        private val jsOperators: ExpressionEvaluator,
        private val stringValue: String
) : (Any?) -> Any? {
    /**
     * Differs from CaseInsensitiveTextPredicate only by passing false as the last flag.
     */
    override fun invoke(it: Any?): Boolean =
        kotlin.text.o_2.D2(jsOperators.toStringValue(it, false), stringValue, false)
}
