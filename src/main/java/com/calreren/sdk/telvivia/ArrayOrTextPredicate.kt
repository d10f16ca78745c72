package com.calreren.sdk.telvivia

/**
 * Array-or-text predicate:
 * looks for [value] among the item's elements, else matches the item's text case-sensitively
 */
internal class ArrayOrTextPredicate(
    private val value: Any?,
    private val jsOperators: ExpressionEvaluator,
    private val stringValue: String
) : (Any?) -> Any? {
    override fun invoke(it: Any?): Boolean {
        val entries = coil.a_2.Q(it)
        // A non-null entries means only membership counts; the text match is never tried.
        return if (entries != null) {
            // Matching uses indexOf, so element equality with value decides.
            entries.indexOf(value) >= 0
        } else {
            // Reached only when entries is null; the final flag false matches case-sensitively.
            kotlin.text.p_2.E2(jsOperators.toStringValue(it, false), stringValue, false)
        }
    }
}
