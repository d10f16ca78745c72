/*
 * Fetches the item's URL without following redirects, accepting the scope's media type or
 * octet-stream, then writes the stream into the file on the path resolver's coroutine context,
 * logging success or failure.
 */
package com.calreren.sdk.network

import com.calreren.sdk.infra.v
import io.ktor.http.ContentType
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okio.Path

/**
 * Downloads [item] into [file], then drops [key] from the pending loads and completes [result],
 * whether or not the download succeeded.
 */
internal suspend fun JGOFileSystemMediaCache.fetchAndStore(
    item: StartupCacheItem,
    scope: Scope,
    file: Path,
    result: CompletableDeferred<Unit>,
    key: Pair<Scope, String>,
) {
    // Catching Throwable keeps any failure, cancellation included, from skipping the cleanup
    // below.
    try {
        logger.v(tag = "JGOPlatformMediaCache", message = { requestMessage(item) })
        val channel = context.fetchChannel(
            url = item.url,
            followRedirects = false,
            contentTypes = listOf(
                when (scope) {
                    // Each scope maps to one accepted type, and fonts use a wildcard font type.
                    Scope.AUDIO -> ContentType.Audio.Any
                    Scope.VIDEO -> ContentType.Video.Any
                    Scope.FONTS -> ContentType("font", "*")
                },
                io.ktor.http.ContentType.Application.OctetStream,
            ),
        )
        withContext(pathResolver.coroutineContext) {
            pathResolver.saveFile(file, channel)
        }
        logger.info("JGOPlatformMediaCache", null) { savedMessage(item, file) }
    } catch (e: Throwable) {
        logger.info("JGOPlatformMediaCache", null) { errorMessage(item, e) }
    }

    // Removal comes before completion, so a waiter woken by result already sees the key gone.
    mutex.withLock { pendingLoads.remove(key) }
    result.complete(Unit)
}
