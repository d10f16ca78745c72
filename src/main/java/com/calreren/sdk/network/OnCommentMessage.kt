/*
 * Formats a stream comment as "Comment: " followed by its text.
 */
package com.calreren.sdk.network

internal class OnCommentMessage(private val comment: String) : () -> String {
    override fun invoke(): String {
        return "Comment: $comment"
    }
}
