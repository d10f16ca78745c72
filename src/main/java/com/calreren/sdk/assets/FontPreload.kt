package com.calreren.sdk.assets

import com.calreren.sdk.infra.verbose
import kotlin.coroutines.cancellation.CancellationException

/**
 * Throws only on cancellation: NOT_FOUND logs a warning, any other source logs verbosely, and a thrown failure is
 * logged as a warning with its cause.
 */
internal suspend fun AssetPreloader.preloadFont(font: JGOFontDescriptor) {
    try {
        provideFontLoader.loadFont(font)
            .also { source ->
                when (source) {
                    FontLoader.Source.NOT_FOUND -> {
                        logger.warn(
                            "JGOAssetPreloader",
                            null,
                            FontNotFoundMessage(font)
                        )
                    }
                    else -> {
                        logger.verbose(
                            "JGOAssetPreloader",
                            FontLoadedMessage(font, source as FontLoader.Source)
                        )
                    }
                }
            }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        logger.warn(
            "JGOAssetPreloader",
            t,
            FontPreloadFailedMessage(font)
        )
    }
}
