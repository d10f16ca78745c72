/*
 * Builds, only when invoked, log text counting fonts about to be preloaded for a scene's template.
 */
package com.calreren.sdk.assets

import com.calreren.sdk.box.Scene2

internal class PreloadingFontsMessage(
    private val fonts: Set<JGOFontDescriptor>,
    private val scene: Scene2,
) : () -> String {
    override fun invoke(): String =
        "Preloading ${fonts.size} fonts for scene ${scene.templateId}"
}
