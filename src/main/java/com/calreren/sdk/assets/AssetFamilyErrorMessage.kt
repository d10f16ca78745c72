/*
 * Builds the log text for a failed asset font load, naming the descriptor.
 */
package com.calreren.sdk.assets

internal class AssetFamilyErrorMessage(
    private val descriptor: JGOFontDescriptor,
) : () -> String {
    override fun invoke(): String =
        "Error loading asset font $descriptor"
}
