package com.calreren.sdk.android.ui.compose

import com.calreren.sdk.box.BoxVariant
import com.calreren.sdk.box.ImageSourceUrl
import com.calreren.sdk.infra.AppInfra
import com.calreren.sdk.infra.current

/**
 * Only an ImageSourceUrl is handled; any other variant fails the cast, is caught below, and the
 * callback is never called.
 */
private suspend fun determineNaturalImageSizeLoader(
    src: BoxVariant,
    onNaturalSizeDetermined: (Int, Int) -> Unit,
) {
    try {
        val loader = AppInfra.current().assetLoader
        val size = loader.preload((src as ImageSourceUrl).url, useCache = true)
        // Runs only when preload succeeds, so a failed load reports no size rather than zero.
        onNaturalSizeDetermined(size.width, size.height)
    } catch (e: Throwable) {
        // A failure to determine the natural size is ignored
    }
}
