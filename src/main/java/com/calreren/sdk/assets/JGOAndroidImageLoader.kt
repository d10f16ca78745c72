/*
 * Preloads an image through the Coil backend and, when it reports a size, records that width and
 * height under the URL in the image size cache; a null size is returned as is and nothing is
 * stored.
 */
package com.calreren.sdk.assets

import com.calreren.sdk.box.ImageSize
import com.calreren.sdk.box.ImageSizeCache
import com.calreren.sdk.network.CoilImageBackend

/**
 * Helper class for android assets loading
 */
internal class JGOAndroidImageLoader(
    private val imageStore: ImageSizeCache,
    private val coilImageBackend: CoilImageBackend,
) {

    suspend fun preload(
        url: String,
        highPriority: Boolean,
    ): ImageSize? {
        return coilImageBackend.preload(url, highPriority)?.also {
            imageStore.putSize(it.width, it.height, url)
        }

    }
}
