/*
 * Lazily builds the log text for a font that has no downloaded file yet.
 */
package com.calreren.sdk.assets

internal class UrlFontNotDownloadedMessage(private val url: String) : () -> String {
    override fun invoke(): String =
        "Font has not yet been downloaded: $url"
}
