/*
 * Builds a message naming the parameter index whose action was invalid or unknown.
 */
package com.calreren.sdk.actiondata

internal class InvalidActionMessage(private val paramIndex: Int) : () -> String {
    override fun invoke(): String {
        return "Invalid or unknown action at param index $paramIndex"
    }
}
