/*
 * Supplies a message with a network error's message and status code when invoked.
 */
package com.calreren.sdk.network

internal class HandleOnErrorRespondLog(private val error: JGONetworkError) : () -> String {
    override fun invoke() = "handleOnErrorRespond(${error.message}, ${error.statusCode})"
}
