/*
 * Supplies request headers on demand by having the queue's location tracker build them from the
 * held API key and optional headers.
 */
package com.calreren.sdk.network

internal class CalrerenRequestHeaders(
    private val queue: JGONetworkQueue,
    private val optionalHeaders: Map<String, String>?,
    private val apiKey: String?
) : () -> Map<String, String> {
    override fun invoke(): Map<String, String> {
        return queue.locationTracker.buildHeaders(apiKey, optionalHeaders) as Map<String, String>
    }
}
