/*
 * Builds, only when invoked, a message naming the include expression after a caret, plus the
 * exception's message.
 */
package com.calreren.sdk.network

internal class IncludeSceneIdMessage(
    private val includeIdStr: String,
    private val e: Exception,
) : () -> String {
    override fun invoke(): String =
        "Could not determine scene ID from expression `^$includeIdStr`: ${e.message}"
}
