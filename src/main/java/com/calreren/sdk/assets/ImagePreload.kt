package com.calreren.sdk.assets

import com.calreren.sdk.infra.verbose

/**
 * Requires an AndroidImageLoader; a failed cast or preload is only logged verbosely.
 */
internal suspend fun AssetPreloader.preloadImage(url: String) {
    try {
        (imageLoader as AndroidImageLoader).preload(url, true)
        logger.verbose(
            "JGOAssetPreloader",
            PreloadedImageMessage(url)
        )
    } catch (t: Throwable) {
        logger.verbose(
            "JGOAssetPreloader",
            PreloadImageFailedMessage(url, t)
        )
    }
}
