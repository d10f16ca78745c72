/*
 * Inverts a wrapped predicate's result; the cast throws when that result is not a Boolean.
 */
package com.calreren.sdk.telvivia

/**
 * Negated predicate wrapper
 */
internal class NegatedPredicate(
        private val negatablePredicate: (Any?) -> Any?
) : (Any?) -> Any? {
    override fun invoke(it: Any?): Boolean {
        val predicate = negatablePredicate(it) as Boolean
        return !predicate
    }
}
