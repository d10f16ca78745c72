/*
 * Predicate true when the preloader's size repository already holds a size for the URL.
 */
package com.calreren.sdk.assets

internal class ImageSizeKnownFilter(
    private val assetPreloader: AssetPreloader,
) : (String) -> Boolean {
    override fun invoke(url: String): Boolean =
        assetPreloader.imageSizeRepository.hasSize(url)
}
