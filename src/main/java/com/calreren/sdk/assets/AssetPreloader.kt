package com.calreren.sdk.assets

import com.calreren.sdk.box.ImageSizeCache
import com.calreren.sdk.box.UiNode
import com.calreren.sdk.infra.AppLogger
import com.calreren.sdk.ui.tasks.TaskExecutor
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

public class AssetPreloader(
    private val imageLoader: FontAssetSource,
    private val executor: TaskExecutor,
    private val logger: AppLogger,
    private val provideFontLoader: FontLoader,
    private val imageSizeRepository: ImageSizeCache,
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
            // Generic names are lowercased before the check, so "Serif" is skipped too. They are
            // never loaded as assets.
            allFonts.filterNot { genericFamilyNames.contains(it.family.lowercase()) }
                .map { d -> executor.backgroundScope.async { provideFontLoader.loadFont(d) } }.awaitAll()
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
                executor.backgroundScope.async { imageLoader.preload(i, useCache = true) }
            }.awaitAll()
            logger.verbose("JGOAssetPreloader") { logPreloadImagesDone(allImages, scene) }
        } catch (e: CancellationException) {
            logger.verbose("JGOAssetPreloader") { logPreloadImagesCancelled(allImages, scene) }
        }
    }

    public suspend fun preload(scene: UiNode) {
        coroutineScope {
            // All fonts finish loading before image preloading starts.
            preloadAllFonts(scene)
            preloadAllImages(scene)
        }
    }

    private companion object {
        val genericFamilyNames = setOf(
            "sans", "sans-serif", "serif", "monospace", "cursive", "fantasy"
        )
    }
}
