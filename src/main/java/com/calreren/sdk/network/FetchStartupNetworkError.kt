/*
 * Builds an error message from the held network error's cause, which is read each time the message
 * is invoked.
 */
package com.calreren.sdk.network

internal class FetchStartupNetworkError(private val error: JGONetworkError) : () -> String {
    override fun invoke(): String {
        return "...error= ${error.cause}"
    }
}
