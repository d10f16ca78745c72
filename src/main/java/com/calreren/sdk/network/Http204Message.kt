/*
 * Supplies the fixed log line for an HTTP 204 reply and the shutdown that follows.
 */
package com.calreren.sdk.network

internal object Http204Message : () -> String {
    override fun invoke(): String {
        return "HTTP 204 No Content, shutting down"
    }
}
