/*
 * Walks a scene's box tree before drawing and warms the font and image loaders. For fonts, it
 * collects descriptors from boxes with text, drops generic family names and loads the rest
 * concurrently on the executor's background scope. For images, it collects URLs from image boxes
 * that have no cached size and loads them the same way. Each pass logs its start, completion and
 * cancellation, and returns early when there is nothing to load.
 */
package com.calreren.sdk.assets

import com.calreren.sdk.box.ImageSizeCache
import com.calreren.sdk.box.Box
import com.calreren.sdk.box.Scene2 as UiNode
import com.calreren.sdk.infra.AppLogger
import com.calreren.sdk.ui.tasks.TaskExecutor
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import com.calreren.sdk.infra.verbose

public class AssetPreloader(
    internal val imageLoader: FontAssetSource,
    private val executor: TaskExecutor,
    internal val logger: AppLogger,
    internal val provideFontLoader: FontLoader,
    internal val imageSizeRepository: ImageSizeCache,
) {
    private val coilSettings = coil.a_2.n

    public suspend fun preloadAllFonts(scene: UiNode) {
        val allFonts = scene.rootBox.descendants
            .filter { it.hasText }
            .flatMap { box -> box.fontDescriptors(provideFontLoader) }
            .distinct()
            .toSet()
        if (allFonts.isEmpty()) {
            return
        }

        logger.verbose("JGOAssetPreloader") { logPreloadFonts(allFonts, scene) }

        try {
            // Names are compared lowercased, so a family named "Monospace" matches "monospace" and
            // is not loaded.
            allFonts.filterNot { genericFamilyNames.contains(it.family.lowercase()) }
                .map { d -> executor.backgroundScope.async { preloadFont(d) } }.awaitAll()
            logger.verbose("JGOAssetPreloader") { logPreloadFontsDone(allFonts, scene) }
        } catch (e: CancellationException) {
            logger.verbose("JGOAssetPreloader") { logPreloadFontsCancelled(allFonts, scene) }
        }
    }

    public suspend fun preloadAllImages(scene: UiNode) {
        val allImages = scene.rootBox.descendants
            .filter { it.hasImage }
            .mapNotNull { it.imageUrl }
            .distinct()
            .filterNot { url -> imageSizeRepository.contains(url) }
            .toList()
        if (allImages.isEmpty()) {
            return
        }

        logger.verbose("JGOAssetPreloader") { logPreloadImages(allImages, scene) }

        try {
            allImages.map { i ->
                executor.backgroundScope.async { preloadImage(i) }
            }.awaitAll()
            logger.verbose("JGOAssetPreloader") { logPreloadImagesDone(allImages, scene) }
        } catch (e: CancellationException) {
            logger.verbose("JGOAssetPreloader") { logPreloadImagesCancelled(allImages, scene) }
        }
    }

    public suspend fun preload(scene: UiNode) {
        preloadFontsAndImages(scene)
    }

    /* The box filters, box mappings and log texts the preloads use (the classes beside this file). */
    private val Box.hasText: Boolean get() = FontBoxFilter(this)
    private val Box.hasImage: Boolean get() = ImageBoxFilter(this)
    private val Box.imageUrl: String? get() = ImageUrlOfBox(this)

    @Suppress("UNUSED_PARAMETER")
    private fun Box.fontDescriptors(fontLoader: FontLoader): Sequence<JGOFontDescriptor> = FontsOfBox(this@AssetPreloader)(this)

    private fun ImageSizeCache.contains(url: String): Boolean = hasSize(url)

    private fun logPreloadFonts(fonts: Set<JGOFontDescriptor>, scene: UiNode) = PreloadingFontsMessage(fonts, scene)()
    private fun logPreloadFontsDone(fonts: Set<JGOFontDescriptor>, scene: UiNode) = CompletedFontsMessage(fonts, scene)()
    private fun logPreloadFontsCancelled(fonts: Set<JGOFontDescriptor>, scene: UiNode) = CancelledFontsMessage(fonts, scene)()
    private fun logPreloadImages(images: List<String>, scene: UiNode) = PreloadingImagesMessage(images, scene)()
    private fun logPreloadImagesDone(images: List<String>, scene: UiNode) = CompletedImagesMessage(images, scene)()
    private fun logPreloadImagesCancelled(images: List<String>, scene: UiNode) = CancelledImagesMessage(images, scene)()

    /** This box and every box below it, depth first. */
    private val Box.descendants: Sequence<Box>
        get() = sequence {
            yield(this@descendants)
            // Recurses into each child box, so boxes are visited parent first, children in order.
            childBoxes.forEach { yieldAll((it as Box).descendants) }
        }

    private companion object {
        /**
         * Entries are lowercase because they are compared with lowercased family names.
         */
        val genericFamilyNames = setOf(
            "sans", "sans-serif", "serif", "monospace", "cursive", "fantasy"
        )
    }
}
