/*
 * Builds warning text for a font whose preload threw; the cause is logged separately.
 */
package com.calreren.sdk.assets

internal class FontPreloadFailedMessage(
    private val font: JGOFontDescriptor,
) : () -> String {
    override fun invoke(): String =
        "Preload failed for ${font}"
}
