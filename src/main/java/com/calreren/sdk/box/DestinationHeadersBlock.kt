/*
 * Appends every entry of the destination's headers, cast to a string map, onto a Ktor
 * HeadersBuilder.
 */
package com.calreren.sdk.box

import io.ktor.http.HeadersBuilder

private class DestinationHeadersBlock(private val dest: WebviewDestination) : (HeadersBuilder) -> Unit {
    override fun invoke(headers: HeadersBuilder) {
        (dest.headers as Map<String, String>).forEach { (key, value) ->
            headers.append(key, value)
        }
    }
}
