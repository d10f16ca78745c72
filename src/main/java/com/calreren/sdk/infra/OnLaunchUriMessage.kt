/*
 * Lazily evaluated log message for onLaunchUri, in which a null uri renders as "null".
 */
package com.calreren.sdk.infra

class OnLaunchUriMessage(private val uri: ParsedUri?) : () -> String {
    override fun invoke() = "onLaunchUri($uri)"
}
