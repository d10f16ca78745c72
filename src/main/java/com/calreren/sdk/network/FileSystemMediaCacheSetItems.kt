package com.calreren.sdk.network

import com.calreren.sdk.network.JGOEagerFileCache.Scope
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Under the mutex, removes cached files no longer in [items] and then requests each of [items].
 */
internal suspend fun JGOFileSystemMediaCache.setItemsLocked(
    items: List<StartupCacheItem>,
    scope: Scope,
) = mutex.withLock {
    // Old files are removed before any add, so new downloads are not caught by the cleanup.
    withContext(pathResolver.coroutineContext) {
        pathResolver.deleteObsoleteFiles(items, scope)
    }
    items.forEach { item ->
        add(item, scope)
    }
}
