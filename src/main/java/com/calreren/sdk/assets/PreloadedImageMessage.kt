/*
 * Builds, only when invoked, log text saying an image URL was preloaded.
 */
package com.calreren.sdk.assets

internal class PreloadedImageMessage(
    private val url: String,
) : () -> String {
    override fun invoke(): String =
        "Preloaded $url"
}
