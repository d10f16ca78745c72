package com.calreren.sdk.network

import okio.Path

/**
 * Deletes every file in the directory of [scope] that does not belong to one of [setItems].
 */
internal suspend fun EagerFileCachePaths.deleteObsoleteFiles(
    setItems: List<StartupCacheItem>,
    scope: Scope,
) {
    // Only files that already exist are collected, since okio's canonicalize fails on a missing
    // path.
    val currentItemPaths: Set<Path?> = setItems
        .mapNotNull { getCachedFile(it.name, scope, url = it.url).takeIf(fileSystem::exists) }
        .map(fileSystem::canonicalize)
        .toSet()
    val cacheDir = getScopeDirectory(scope)
    val pathsToDelete = fileSystem.list(cacheDir).filter {
        // Both sides are canonicalized, so two spellings of the same file still count as a match.
        fileSystem.canonicalize(it) !in currentItemPaths
    }
    pathsToDelete.forEach { fileSystem.delete(it) }
}
