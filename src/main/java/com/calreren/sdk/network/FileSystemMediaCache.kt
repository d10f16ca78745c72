package com.calreren.sdk.network

import com.calreren.sdk.infra.verbose
import com.calreren.sdk.ui.tasks.launch
import com.calreren.sdk.android.ShutdownAwareThreads
import com.calreren.sdk.infra.AppLogger
import com.calreren.sdk.property.PropertyCode
import com.calreren.sdk.ui.tasks.TaskExecutor
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class JGOFileSystemMediaCache(
    internal val context: HttpClient,
    internal val taskRunner: TaskExecutor,
    internal val logger: AppLogger,
    fileSystem: okio.FileSystem,
    basePath: String
) : MediaCache {
    internal val fileSystem: okio.FileSystem = fileSystem
    /**
     * Keyed by scope and media name. The already-cached branch of enqueueAdd removes its entry
     * straight away.
     */
    internal val pendingLoads =
        mutableMapOf<Pair<Scope, String>, CompletableDeferred<Unit>>()
    internal val mutex = Mutex()

    init {
        // The task runner has to be backed by the Android thread set.
        taskRunner.threads as ShutdownAwareThreads
    }

    internal val pathResolver = EagerFileCachePaths(Dispatchers.IO, basePath, fileSystem)

    fun enqueueAdd(media: StartupCacheItem, scope: Scope) {
        val scopePlusName = scope to media.name
        // A second enqueue for the same scope and name is ignored while the first is still
        // pending.
        if (pendingLoads.containsKey(scopePlusName)) {
            logger.verbose(LOG_TAG) { "add: ${media.name} is already pending" }
        } else {
            val job = CompletableDeferred<Unit>()
            // The entry goes in before the file check, so for that short span even a cached file
            // counts as pending.
            pendingLoads[scopePlusName] = job

            val cacheKey = media.url
            // The path is built from media.url here, while getCachedPath uses its own url
            // argument. Both must match for a stored file to be found later.
            val file = pathResolver.getCachedFile(id = media.name, scope = scope, url = cacheKey)
            if (fileSystem.exists(file)) {
                logger.verbose(LOG_TAG) { "add: ${media.name} is already cached" }
                pendingLoads.remove(scopePlusName)
            } else {
                taskRunner.launch { fetchAndStore(media, scope, file, job, scopePlusName) }
            }
        }
    }

    suspend fun awaitLocalPath(
        id: String,
        scope: Scope,
        target: PropertyCode,
        url: String?
    ): String? {
        val pendingLoad = mutex.withLock {
            pendingLoads[scope to id]
        }

        // With no pending load, the answer is immediate: a path if the file exists, otherwise
        // null.
        if (pendingLoad == null) {
            return getCachedPath(
                name = id,
                scope = scope,
                propertyCode = target,
                url = url
            )
        } else {
            // If the deferred completes exceptionally, await rethrows that exception to the
            // caller.
            pendingLoad.await()
            return getCachedPath(
                name = id,
                scope = scope,
                propertyCode = target,
                url = url
            )
        }
    }

    fun getCachedPath(
        name: String,
        scope: Scope,
        propertyCode: PropertyCode,
        url: String?
    ): String? {
        // A blank name gives null without touching the file system.
        if (name.isBlank()) return null

        val cacheKey = url
        val cachedFile = pathResolver.getCachedFile(id = name, scope = scope, url = cacheKey)

        return if (fileSystem.exists(cachedFile) && !pendingLoads.contains(scope to name)) {
            "file://${fileSystem.canonicalize(cachedFile)}"
        } else null
    }

    companion object {
        private const val LOG_TAG = "JGOPlatformMediaCache"
    }
}

/** Other name of JGOFileSystemMediaCache. */
typealias FileSystemMediaCache = JGOFileSystemMediaCache
