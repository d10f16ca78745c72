/*
 * Builds, when invoked, log text naming a failed image URL and its exception.
 */
package com.calreren.sdk.assets

internal class PreloadImageFailedMessage(
    private val url: String,
    private val t: Throwable,
) : () -> String {
    override fun invoke(): String =
        "Preload failed $url: $t"
}
