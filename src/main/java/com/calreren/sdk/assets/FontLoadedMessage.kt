/*
 * Builds, when invoked, a log line naming a preloaded font and its loader source.
 */
package com.calreren.sdk.assets

internal class FontLoadedMessage(
    private val font: JGOFontDescriptor,
    private val source: FontLoader.Source,
) : () -> String {
    override fun invoke(): String =
        "Preloaded ${font} from $source"
}
