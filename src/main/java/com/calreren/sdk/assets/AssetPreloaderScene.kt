/*
 * Preloads a scene's fonts and images concurrently; image preloading is abandoned after 600
 * milliseconds, while fonts are always awaited.
 */
package com.calreren.sdk.assets

import com.calreren.sdk.box.Scene2
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun AssetPreloader.preloadFontsAndImages(scene: Scene2) {
    coroutineScope {
        val preloadFonts = launch { preloadAllFonts(scene) }
        withTimeoutOrNull(600) { preloadAllImages(scene) }
        preloadFonts.join()
    }
}
