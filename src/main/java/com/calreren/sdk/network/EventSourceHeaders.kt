package com.calreren.sdk.network

internal class EventSourceHeaders(private val queue: JGONetworkQueue) : () -> Map<String, String> {
    /**
     * Unlike CalrerenRequestHeaders, this never passes an api key or optional headers.
     */
    override fun invoke(): Map<String, String> = queue.locationTracker.buildHeaders(null, null) as Map<String, String>
}
