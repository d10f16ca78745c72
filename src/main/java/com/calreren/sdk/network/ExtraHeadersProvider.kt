/*
 * Returns the platform's extraHeaders, read from the property each time it is invoked.
 */
package com.calreren.sdk.network

import com.calreren.sdk.infra.Platform

internal class ExtraHeadersProvider(private val receiver: Platform) : () -> Map<String, String> {
    override fun invoke(): Map<String, String> {
        return this.receiver.extraHeaders
    }
}
