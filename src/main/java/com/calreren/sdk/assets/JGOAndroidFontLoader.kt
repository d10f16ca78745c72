/*
 * Works out where a font descriptor can be loaded from (a downloaded file, the Google fonts
 * provider or bundled assets) and reports which source answered. preload starts a fetch for every
 * candidate family, then tries getUrlFont under the shared lock, then the provider for families in
 * availableFontFamilies, then owner.findFont. Results are kept in shared concurrent maps keyed by
 * descriptor: fontFileCache holds file fonts and inFlight holds provider results.
 * familyFontsSequence reads both of these and typefaceCache. Each successful file or provider load
 * calls owner.updateCache.
 */
package com.calreren.sdk.assets

import android.app.Application
import android.graphics.Typeface
import android.net.Uri
import android.os.Handler
import androidx.compose.ui.text.font.AndroidFont
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.Font as o_2
import com.calreren.sdk.R
import com.calreren.sdk.box.params.`JGOFontParams$FontWeight`
import com.calreren.sdk.infra.AppLogger
import com.calreren.sdk.network.EagerFileCache
import com.calreren.sdk.network.JGOEagerFileCache
import com.calreren.sdk.ui.compose.toFontWeight
import com.calreren.sdk.util.toQueryString
import java.util.Optional
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.coroutines.suspendCoroutine
import androidx.core.net.toFile
import androidx.core.provider.FontRequest
import androidx.core.provider.FontsContractCompat

/**
 * The lock and all three maps come in from outside, so whatever they hold is shared with any other
 * holder of the same instances; availableFontFamilies limits which families are sent to the
 * provider.
 */
internal class JGOAndroidFontLoader(
    private val owner: AndroidFontLoader,
    private val application: Application,
    private val logger: AppLogger,
    private val networkClient: EagerFileCache,
    private val handler: Handler,
    private val lock: ReentrantLock,
    private val fontFileCache: ConcurrentHashMap<JGOFontDescriptor, o_2>,
    private val inFlight: ConcurrentHashMap<JGOFontDescriptor, Optional<o_2>>,
    private val typefaceCache: ConcurrentHashMap<JGOFontDescriptor, o_2>,
    private val availableFontFamilies: Set<String>,
) {

    /**
     * Returns the first source that has the font, in the order file, provider, assets, and
     * NOT_FOUND when none has it; the candidate fetches are started before any of these checks.
     */
    suspend fun preload(font: JGOFontDescriptor): FontLoader.Source {
        (font.candidateFamilyNames as List<String>).forEach { name ->
            networkClient.fetchFile(name, com.calreren.sdk.network.Scope.FONTS)
        }

        return when {
            // getUrlFont reads and writes fontFileCache and calls owner.updateCache, so it runs
            // under the lock; because it is checked first, a file font wins over a provider font
            // for the same descriptor.
            lock.withLock { getUrlFont(font) != null } -> FontLoader.Source.URL
            font.family in availableFontFamilies -> {
                // A descriptor already in inFlight reuses the stored result instead of querying
                // the provider again, whether that entry holds a font or is empty.
                val googleResult: Optional<*> = inFlight[font] ?: run {
                    val weight = font.weight
                    val params = mutableListOf<Pair<String, String>>()
                    params += "name" to font.family
                    // NORMAL weight is left out of the query; any other weight sends its numeric
                    // value, so a weight whose value is 700 adds the pair weight, 700.
                    if (weight != `JGOFontParams$FontWeight`.NORMAL) {
                        params += "weight" to weight.value.toString()
                    }
                    if (font.italic) {
                        params += "italic" to "1"
                    }
                    // besteffort always comes last, so an italic family at NORMAL weight gives the
                    // pairs name, italic=1, besteffort=true in that order.
                    params += "besteffort" to "true"
                    // Any %20 the encoder produced goes back to a literal space, so a two-word
                    // family name is sent with its space.
                    val query = params.toQueryString().replace("%20", " ")
                    // Provider authority, provider package, the query, and the certificate array
                    // that the provider's signature is checked against.
                    val request = FontRequest(
                        "com.google.android.gms.fonts",
                        "com.google.android.gms",
                        query,
                        R.array.com_google_android_gms_fonts_certs,
                    )
                    // The coroutine stays suspended until the callback resumes the continuation,
                    // so preload waits here for the provider's answer.
                    val typeface: Typeface = suspendCoroutine { continuation ->
                        val callback = TypefaceLoadCallback(
                            continuation,
                            owner,
                            font,
                            query,
                        )
                        // The provider is queried on the font handler's thread.
                        FontsContractCompat.requestFont(
                            application.applicationContext,
                            request,
                            callback,
                            handler,
                        )
                    }
                    // The typeface is wrapped in a WeightedTypefaceFont carrying the italic flag
                    // as 1 or 0 and the descriptor's weight, and stored in inFlight so later calls
                    // for this descriptor take the cached branch above.
                    Optional.of(typeface).also { result ->
                        inFlight[font] = result.map<o_2> {
                            WeightedTypefaceFont(
                                if (font.italic) 1 else 0,
                                font.weight.toFontWeight(),
                                it
                            )
                        }
                        // Only a present result tells the owner to refresh its cache.
                        if (result.isPresent) {
                            owner.updateCache(font)
                        }
                    }
                }
                if (googleResult.isPresent) {
                    FontLoader.Source.GOOGLE
                } else {
                    // An empty provider result falls back to the same asset lookup used for
                    // families outside availableFontFamilies.
                    if (owner.findFont(font) != null) {
                        FontLoader.Source.ASSETS
                    } else {
                        FontLoader.Source.NOT_FOUND
                    }
                }
            }
            owner.findFont(font) != null -> FontLoader.Source.ASSETS
            else -> FontLoader.Source.NOT_FOUND
        }
    }

    /** Returns the font created from the downloaded file of a candidate family,
     * or null if no such file is available or its typeface can't be loaded */
    private fun getUrlFont(
        descriptor: JGOFontDescriptor
    ): o_2? {
        // check for an already resolved font
        fontFileCache[descriptor]?.let { return it }

        // try each candidate family
        (descriptor.candidateFamilyNames as List<String>).forEach { name ->
            val path = networkClient.resolvePath(
                name,
                com.calreren.sdk.network.Scope.FONTS,
            )
            // With no resolved path, an item override ends the whole search with null and later
            // candidates are not tried; without an override the loop moves on to the next name.
            if (path == null) {
                val override = networkClient.getItemOverride(name, com.calreren.sdk.network.Scope.FONTS)
                if (override != null) {
                    logger.info("JGOFontLoader", null, UrlFontNotDownloadedMessage(override))
                    return null
                }
            } else {
                // The resolved path is a URI string; toFile accepts only a file-scheme URI.
                val file = Uri.parse(path).toFile()
                val weight = descriptor.weight.toFontWeight()
                val style = if (descriptor.italic) FontStyle.Italic else FontStyle.Normal
                val result = androidx.compose.ui.text.font.Font(
                    file,
                    weight,
                    style,
                ) as AndroidFont
                // load the typeface once; a failed load counts as no typeface
                val typeface = try {
                    // This blocks the calling thread, which in preload is also holding the lock.
                    result.typefaceLoader.loadBlocking(application, result)
                } catch (t: Throwable) {
                    null
                }
                // A file whose typeface can't be loaded ends the search too, without trying later
                // candidates.
                if (typeface == null) {
                    logger.info("JGOFontLoader", null, UrlTypefaceNullMessage(path))
                    return null
                }
                // Caching before returning lets the next call for this descriptor return at the
                // fontFileCache check without reloading the file.
                fontFileCache[descriptor] = result
                owner.updateCache(descriptor)
                return result
            }
        }
        // Reached when no candidate had a path or an override, including when the candidate list
        // is empty.
        return null
    }

    /**
     * Yields file fonts first, then present provider results, then typefaceCache entries, so a
     * descriptor held in more than one map appears once per map; each map's entries are copied to
     * a list only when iteration reaches that map.
     */
    private fun familyFontsSequence(): Sequence<Pair<JGOFontDescriptor, o_2>> = sequence {
        // fonts loaded from downloaded files
        yieldAll(
            fontFileCache.entries.map {
                Pair(it.key, it.value)
            }
        )
        // fonts loaded from the Google fonts provider
        yieldAll(
            inFlight.entries.mapNotNull {
                // Empty provider results are dropped here.
                it.value.orElse(null)?.let { font ->
                    Pair(it.key, font)
                }
            }
        )
        yieldAll(
            typefaceCache.entries.map {
                Pair(it.key, it.value)
            }
        )
    }

}
