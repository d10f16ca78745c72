package com.calreren.sdk.telvivia

/**
 * Set membership predicate:
 * checks if the value is in the set
 */
internal class SetMembershipPredicate(private val set: Set<Any?>) : (Any?) -> Any? {
    /**
     * The item is looked up as is, with no coercion beforehand.
     */
    override fun invoke(it: Any?): Boolean = it in set
}
