/*
 * Keeps, for each scope, a map from startup item name to URL and forwards file lookups to the
 * file-system media cache, adding the active property code and the URL found in that map. setItems
 * fills both this map and the media cache for a scope. Until it has run for a scope, fetchFile and
 * resolvePath pass a null URL.
 */
package com.calreren.sdk.network

import com.calreren.sdk.infra.AppLogger
import com.calreren.sdk.property.JGOPropertyManager

class EagerFileCache(
    private val fileSource: JGOFileSystemMediaCache,
    private val propertyManager: JGOPropertyManager,
    private val logger: AppLogger,
) {
    /**
     * Each scope's map is replaced whole by setItems and is never merged.
     */
    private val itemsByScope = mutableMapOf<Scope, Map<String, String>>()

    suspend fun fetchFile(url: String, scope: Scope): String? {
        // Suspends until the media cache yields a local path. The url argument is used as a name
        // key, so the URL passed on comes from the item whose name equals it.
        return fileSource.awaitLocalPath(
            id = url,
            scope = scope,
                target = propertyManager.activePropertyCode,
            url = itemsByScope[scope]?.get(url)
        )
    }

    fun resolvePath(
        name: String,
        scope: Scope,
    ): String? {
        // Unlike fetchFile this does not suspend and returns only what the media cache already
        // holds.
        return fileSource.getCachedPath(
            name = name,
            scope = scope,
            propertyCode = propertyManager.activePropertyCode,
            url = itemsByScope[scope]?.get(name)
        )
    }

    fun getItemOverride(url: String, scope: Scope): String? {
        return itemsByScope[scope]?.get(url)
    }

    /** The startup's raw item lists (JGOStartupModel.Data audios, videos). */
    @JvmName("setRawItems")
    fun setItems(scope: Scope, items: List<*>) = setItems(scope, items.filterIsInstance<StartupCacheItem>())

    /**
     * The raw-list overload lands here after dropping any entry that is not a StartupCacheItem.
     */
    fun setItems(scope: Scope, items: List<StartupCacheItem>) {
        logger.info(TAG, null) {
            "Setting ${items.size} items for scope $scope: $items"
        }
        // When names repeat, the later item wins: items a→u1 and a→u2 give a→u2.
        itemsByScope[scope] = items.associate {
            it.name to it.url
        }
        // The media cache gets the full list, duplicates included.
        fileSource.setItems(
            items = items,
            scope = scope,
            propertyCode = propertyManager.activePropertyCode,
        )
    }

    companion object {
        private const val TAG = "JGOEagerFileCache"
    }
}

/** Other name of EagerFileCache (Kotlin callers). */
typealias JGOEagerFileCache = EagerFileCache
