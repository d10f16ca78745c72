package com.calreren.sdk.assets

import android.app.Application
import android.graphics.Typeface
import android.net.Uri
import android.os.Handler
import androidx.compose.ui.text.font.b_2
import androidx.compose.ui.text.font.Font as o_2
import com.calreren.sdk.R
import com.calreren.sdk.box.params.JGOFontParams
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
import kotlin.jvm.internal.n_2

internal class JGOAndroidFontLoader(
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
     * Starts fetching every candidate family file, then picks the source in order: downloaded
     * file, Google provider, bundled assets, otherwise NOT_FOUND.
     */
    suspend fun preload(font: JGOFontDescriptor): FontLoader.Source {
        font.candidateFamilyNames.forEach { name ->
            networkClient.fetchFile(name, com.calreren.sdk.network.Scope.FONTS)
        }

        return when {
            // Held under the lock because the lookup reads and then writes fontFileCache and the
            // typeface fields of the new font.
            lock.withLock { getUrlFont(font) != null } -> FontLoader.Source.URL
            font.family in availableFontFamilies -> {
                // A stored result for this descriptor is reused, so the provider is asked at most
                // once per descriptor while it stays in inFlight.
                val googleResult: Optional<*> = inFlight[font] ?: run {
                    val weight = font.weight
                    val params = mutableListOf<Pair<String, String>>()
                    params += "name" to font.family
                    // NORMAL weight is left out of the query and italic is sent only when set, so
                    // a plain request carries just name and besteffort.
                    if (weight != JGOFontParams.FontWeight.NORMAL) {
                        params += "weight" to weight.value.toString()
                    }
                    if (font.italic) {
                        params += "italic" to "1"
                    }
                    params += "besteffort" to "true"
                    // Spaces in the family name stay literal instead of being sent as %20.
                    val query = params.toQueryString().replace("%20", " ")
                    val request = b1.c_2(
                        R.array.com_google_android_gms_fonts_certs,
                        query,
                    )
                    // Suspends until the callback resumes the continuation with a typeface.
                    val typeface: Typeface = suspendCoroutine { continuation ->
                        val callback = z6.a_2(
                            TypefaceLoadCallback(
                                continuation,
                                this@JGOAndroidFontLoader,
                                font,
                                query,
                            )
                        )
                        val executor = a1.i_2(1, handler)
                        b1.g_2.b(
                            application.applicationContext,
                            request,
                            0,
                            executor,
                            callback,
                        )
                    }
                    // Stored so later calls and familyFontsSequence reuse it; style is 1 for
                    // italic and 0 otherwise.
                    Optional.of(typeface).also { result ->
                        inFlight[font] = result.map<o_2> {
                            WeightedTypefaceFont(
                                style = if (font.italic) 1 else 0,
                                weight = font.weight.toFontWeight(),
                                typeface = it
                            )
                        }
                        if (result.isPresent) {
                            updateCacheAfterSuccessfulFontLoad(font)
                        }
                    }
                }
                if (googleResult.isPresent) {
                    FontLoader.Source.GOOGLE
                } else {
                    if (findFont(font) != null) {
                        FontLoader.Source.ASSETS
                    } else {
                        FontLoader.Source.NOT_FOUND
                    }
                }
            }
            // Families the provider does not offer go straight to bundled assets.
            findFont(font) != null -> FontLoader.Source.ASSETS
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
        descriptor.candidateFamilyNames.forEach { name ->
            val path = networkClient.resolvePath(
                name,
                com.calreren.sdk.network.Scope.FONTS,
            )
            if (path == null) {
                val override = networkClient.getItemOverride(name, com.calreren.sdk.network.Scope.FONTS)
                // An override without a downloaded file stops the search instead of trying later
                // candidates.
                if (override != null) {
                    logger.info("JGOFontLoader", null, UrlFontNotDownloadedMessage(override))
                    return null
                }
            } else {
                val file = n_2.H0(Uri.parse(path))
                val weight = descriptor.weight.toFontWeight()
                val style = if (descriptor.italic) 1 else 0
                val result = b_2(
                    file,
                    weight,
                    style,
                    ua.l_2.b(weight, style),
                )
                // load the typeface once and keep it in the font
                if (!result.f && result.g == null) {
                    result.g = result.c(application)
                }
                // Marked as attempted even when loading failed, so the load is not repeated on
                // this font.
                result.f = true
                if (result.g == null) {
                    logger.info("JGOFontLoader", null, UrlTypefaceNullMessage(path))
                    return null
                }
                // Cached only on success, so a failed file is tried again on the next call.
                fontFileCache[descriptor] = result
                updateCacheAfterSuccessfulFontLoad(descriptor)
                return result
            }
        }
        // Null when no candidate has a resolved path or an override.
        return null
    }

    /**
     * Downloaded-file fonts come first, then provider fonts, then typefaceCache; empty provider
     * results are skipped.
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
