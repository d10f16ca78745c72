/*
 * Builds, when invoked, warning text for a font the loader reported not found.
 */
package com.calreren.sdk.assets

internal class FontNotFoundMessage(
    private val font: JGOFontDescriptor,
) : () -> String {
    override fun invoke(): String =
        "Preload failed for ${font}: Font not found"
}
