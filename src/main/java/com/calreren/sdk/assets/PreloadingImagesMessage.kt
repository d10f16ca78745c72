/*
 * Builds, only when invoked, log text counting images about to be preloaded for a scene's
 * template.
 */
package com.calreren.sdk.assets

import com.calreren.sdk.box.Scene2

internal class PreloadingImagesMessage(
    private val images: List<String>,
    private val scene: Scene2,
) : () -> String {
    override fun invoke(): String =
        "Preloading ${images.size} images for scene ${scene.templateId}"
}
