/*
 * Builds, only when invoked, a log line counting fonts whose preloading was cancelled for a
 * scene's template.
 */
package com.calreren.sdk.assets

import com.calreren.sdk.box.Scene2

internal class CancelledFontsMessage(
    private val fonts: Set<JGOFontDescriptor>,
    private val scene: Scene2,
) : () -> String {
    override fun invoke(): String =
        "Cancelled preloading ${fonts.size} fonts for scene ${scene.templateId}"
}
