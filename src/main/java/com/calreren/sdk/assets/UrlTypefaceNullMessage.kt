/*
 * Lazily builds the log text for a font file whose typeface could not be loaded.
 */
package com.calreren.sdk.assets

internal class UrlTypefaceNullMessage(private val path: String) : () -> String {
    override fun invoke(): String =
        "Typeface loader returned null for path $path"
}
