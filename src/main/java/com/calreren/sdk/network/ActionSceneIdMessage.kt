/*
 * Builds, only when invoked, a message saying no scene ID could be determined from an expression,
 * plus the exception's message.
 */
package com.calreren.sdk.network

import app.serialization.ActionModel

internal class ActionSceneIdMessage(
    private val tokens: ActionModel,
    private val e: Exception,
) : () -> String {
    override fun invoke(): String =
        """Could not determine scene ID from expression `^${kotlin.collections.s_2.y1(1, tokens.tokens)}`: ${e.message}"""
}
