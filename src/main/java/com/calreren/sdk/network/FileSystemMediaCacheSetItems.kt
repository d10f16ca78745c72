package com.calreren.sdk.network

import com.calreren.sdk.property.PropertyCode
import com.calreren.sdk.ui.tasks.launch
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
        enqueueAdd(item, scope)
    }
}

/**
 * Replaces the cached items of [scope] in the background (setItemsLocked): files not among [items]
 * are deleted, missing ones downloaded. The cache directories are shared by all properties.
 */
fun JGOFileSystemMediaCache.setItems(items: List<StartupCacheItem>, scope: Scope, propertyCode: PropertyCode) {
    taskRunner.launch { setItemsLocked(items, scope) }
}
