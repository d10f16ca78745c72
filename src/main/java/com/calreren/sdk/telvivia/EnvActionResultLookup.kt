/*
 * Resolves an action-type token to its stored result in the shared environment.
 */
package com.calreren.sdk.telvivia

import com.calreren.sdk.actiondata.ActionTypeParser
import com.calreren.sdk.parsers.ParseStack
import kotlin.concurrent.withLock

/**
 * Looks up "results" entries by action type.
 */
internal class EnvActionResultLookup(
    private val lookup: JGOContentLookup,
    private val context: ParseStack
) : (ParseStack, String) -> Any? {
    override fun invoke(stack: ParseStack, token: String): Any? {
        // A token that does not parse as an action type returns null instead of throwing
        // NOT_FOUND, unlike the other lookups.
        return when (val actionType = ActionTypeParser.parse(token)) {
            null -> null
            else -> {
                val environment = lookup.environment
                // The environment's lock is held while the results map is read.
                environment.lock.withLock { environment.results[actionType] }
            }
        }
    }
}
