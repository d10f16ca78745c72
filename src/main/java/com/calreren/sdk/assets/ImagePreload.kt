/*
 * Preloads one image URL and logs success or failure verbosely; failures other than cancellation
 * are swallowed.
 */
package com.calreren.sdk.assets

import com.calreren.sdk.infra.verbose
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun AssetPreloader.preloadImage(url: String) {
    try {
        (imageLoader as AndroidImageLoader).preload(url, true)
        logger.verbose(
            "JGOAssetPreloader",
            PreloadedImageMessage(url)
        )
    } catch (e: CancellationException) {
        // Rethrown so cancellation, such as the image timeout, still propagates.
        throw e
    } catch (t: Throwable) {
        logger.verbose(
            "JGOAssetPreloader",
            PreloadImageFailedMessage(url, t)
        )
    }
}
