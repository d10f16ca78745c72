/*
 * Resolves font descriptors to Compose fonts for drawing text. loadFont passes each request, keyed
 * by its descriptor, to a DistinctCoroutineScope and a fresh JGOAndroidFontLoader, which gets this
 * loader's handler thread, lock and caches. Bundled files under the "fonts" asset folder are
 * loaded lazily under the lock and grouped into families by family name. Each loaded asset, and
 * each call to updateCache, rebuilds that family from three caches, and getFontFamily reads the
 * rebuilt map or falls back to a generic family.
 */
package com.calreren.sdk.assets

import android.app.Application
import android.os.Handler
import android.os.HandlerThread
import androidx.compose.ui.text.font.AndroidFont
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.GenericFontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontListFontFamily
import com.calreren.sdk.infra.AppLogger
import com.calreren.sdk.network.EagerFileCache
import com.calreren.sdk.ui.compose.toComposeWeight
import com.calreren.sdk.ui.tasks.TaskExecutor
import com.calreren.sdk.util.DistinctCoroutineScope
import kotlinx.coroutines.Job
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

public class AndroidFontLoader(
    private val application: Application,
    taskExecutor: TaskExecutor,
    private val logger: AppLogger,
    private val networkClient: EagerFileCache,
) : FontLoader() {

    /**
     * Requests run on the executor's background scope, with the descriptor passed to distinctAsync
     * as the key.
     */
    private val runner = DistinctCoroutineScope(taskExecutor.backgroundScope)
    /**
     * The "fonts" HandlerThread is started once, at construction, and its handler is passed to
     * every JGOAndroidFontLoader.
     */
    private val handler: Handler = run {
        val thread = HandlerThread("fonts")
        thread.start()
        Handler(thread.looper)
    }
    // Protects mutable access to loadedTypefaces, loadedFonts, and familyFonts.
    private val lock: ReentrantLock = ReentrantLock()
    private val loadedTypefaces = java.util.concurrent.ConcurrentHashMap<FontDescriptor, Font>()
    /**
     * Stays null until getAssetFamilies fills it. If the asset folder cannot be listed, it stays
     * null, so that call returns an empty map and the next call lists the folder again.
     */
    private var familyCache: Map<String, FontFamily>? = null
    // Google Fonts provider results per descriptor; an empty Optional marks a font the provider
    // does not have (TypefaceLoadCallback writes it on error 1).
    @JvmField
    internal val pendingLoads = java.util.concurrent.ConcurrentHashMap<FontDescriptor, java.util.Optional<Font>>()
    // Fonts built from downloaded font files, per descriptor.
    private val fontFileCache = java.util.concurrent.ConcurrentHashMap<FontDescriptor, Font>()
    private val resolvedCache = java.util.concurrent.ConcurrentHashMap<String, FontLoader.Source>()
    /**
     * Gets one entry per updateCache call, so a descriptor updated twice appears twice.
     */
    private val loadedFonts: MutableList<FontDescriptor> = mutableListOf()
    private val familyFonts: MutableMap<String, FontFamily> =
        ConcurrentHashMap<String, FontFamily>()

    override suspend fun loadFont(descriptor: FontDescriptor): FontLoader.Source {
        if (descriptor.family.isBlank()) {
            return FontLoader.Source.NOT_FOUND
        }
        // A blank family never starts a load, and a null result from the shared task is reported
        // as NOT_FOUND too.
        return runner.distinctAsync({ loadFontDescriptor(descriptor) }, descriptor).await() ?: FontLoader.Source.NOT_FOUND
    }

    /**
     * Downloaded file first, then the Google Fonts provider for the startup's families, then the
     * bundled assets (JGOAndroidFontLoader.preload).
     */
    private suspend fun loadFontDescriptor(descriptor: FontDescriptor): FontLoader.Source =
        JGOAndroidFontLoader(
            this, application, logger, networkClient, handler, lock, fontFileCache, pendingLoads, loadedTypefaces,
            candidates.filterIsInstance<String>().toSet(),
        ).preload(descriptor)

    /**
     * Loads every bundled font once and returns the families keyed by family name. Files that fail
     * to load are logged and left out of their family.
     */
    internal fun getAssetFamilies(): Map<String, FontFamily> {
        lock.withLock {
            if (familyCache == null) {
                // The descriptor (family, weight, italic) comes from the file name alone.
                this.familyCache = application.assets.list("fonts")?.mapNotNull { filename ->
                    val descriptor = FontDescriptor.fromFilename(filename)
                    try {
                        val typeface: AndroidFont = Font(
                            path = "fonts/$filename",
                            assetManager = application.assets,
                            weight = descriptor.weight.toComposeWeight(),
                            style = if (descriptor.italic) FontStyle.Italic else FontStyle.Normal,
                        ) as AndroidFont
                        // Loads the typeface eagerly here, so a broken file is dropped now rather
                        // than failing later when text is drawn.
                        if (typeface.typefaceLoader.loadBlocking(application, typeface) == null) {
                            throw RuntimeException("Typeface loader returned null")
                        }
                        this.loadedTypefaces[descriptor] = typeface
                        // Runs while this lock is held. ReentrantLock lets updateCache take it
                        // again on the same thread.
                        updateCache(descriptor)
                        descriptor to typeface
                    } catch (t: Throwable) {
                        logger.error("JGOFontLoader", t, AssetFamilyErrorMessage(descriptor))
                        null
                    }
                }?.groupBy { (descriptor, _) -> descriptor.family }?.mapValues {
                    FontFamily(it.value.distinctBy { (d, _) -> d }.map { (_, t) -> t })
                }
            }
            return familyCache ?: emptyMap()
        }
    }

    internal fun findFont(descriptor: FontDescriptor): Font? {
        // Looks only at bundled asset families; fonts from downloads or the provider are not
        // searched here.
        val family = getAssetFamilies()[descriptor.family] as FontListFontFamily? ?: return null
        for (typeface in family.fonts) {
            // Returns the first font in the family with the converted weight and matching style.
            // For example, a non-italic descriptor matches only FontStyle.Normal fonts, never
            // Italic ones.
            if (descriptor.weight.toComposeWeight() == typeface.weight &&
                (descriptor.italic && typeface.style == FontStyle.Italic || !descriptor.italic && typeface.style == FontStyle.Normal)
            ) {
                return typeface
            }
        }
        return null
    }

    internal fun updateCache(descriptor: FontDescriptor) {
        lock.withLock {
            // The order sets precedence: distinctBy keeps the first entry per descriptor, so a
            // downloaded file beats a provider font, which beats a bundled asset.
            val familyFonts = sequence {
                yieldAll(fontFileCache.entries)
                // Empty Optionals, which mark fonts the provider lacks, are skipped.
                yieldAll(pendingLoads.entries.mapNotNull { e -> e.value.orElse(null)?.let { java.util.AbstractMap.SimpleEntry(e.key, it) } })
                yieldAll(loadedTypefaces.entries)
            }.filter { it.key.family == descriptor.family }
                .distinctBy { it.key }
                .map { it.value }
                .toList()
            // Replaces the family's whole entry, so getFontFamily sees every font loaded so far
            // for that family.
            this.familyFonts[descriptor.family] = FontFamily(familyFonts)
            loadedFonts.add(descriptor)
        }
    }

    /**
     * The family a text is drawn in: the fonts loaded for the descriptor's family, else the
     * generic family of its category (sans, serif, monospace).
     */
    fun getFontFamily(descriptor: FontDescriptor): FontFamily =
        familyFonts[descriptor.family] ?: JGOFontCategoryLookup.fromFamily(descriptor.family).toFontFamily()

    companion object {
        internal fun JGOFontCategory.toFontFamily(): GenericFontFamily {
            return when (this) {
                // UNKNOWN falls back to sans-serif, and SERIF_MONOSPACE to plain monospace.
                JGOFontCategory.SANS, JGOFontCategory.UNKNOWN -> FontFamily.SansSerif
                JGOFontCategory.SERIF -> FontFamily.Serif
                JGOFontCategory.MONOSPACE, JGOFontCategory.SERIF_MONOSPACE -> FontFamily.Monospace
            }
        }
    }
}
