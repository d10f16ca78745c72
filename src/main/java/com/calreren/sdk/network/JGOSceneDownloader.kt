/*
 * Loads scene templates along with the scenes they depend on, preferring cached templates that are
 * still valid. fetchSceneForRendering shows a loading message and calls
 * fetchSceneWithOptionalDependencies, which walks dependencies depth-first through
 * fetchSceneAndDependenciesRecursively. That walk calls downloadScene whenever the cache cannot
 * serve a scene. Each outcome, success or failure, is recorded in a map keyed by scene id, and
 * that map also stops repeat visits. Network calls run as children of one SupervisorJob, so
 * cancelRequests stops them without disabling the downloader.
 */
package com.calreren.sdk.network

import com.calreren.sdk.box.JGOSceneTemplate.Validity
import com.calreren.sdk.box.SceneId
import com.calreren.sdk.box.SceneTemplate
import com.calreren.sdk.box.params.BoxValueParser
import com.calreren.sdk.box.params.JGONodeAttributeKey
import com.calreren.sdk.infra.AppLogger
import com.calreren.sdk.infra.JGOLogger.ReportedError.Severity
import com.calreren.sdk.persistent.SceneRepository
import com.calreren.sdk.ui.JGODialogs
import com.calreren.sdk.ui.Message
import com.calreren.sdk.ui.MessageQueue
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.withContext
import com.calreren.sdk.infra.error
import com.calreren.sdk.infra.verbose

class SceneDownloader internal constructor(
    private val logger: AppLogger,
    internal val sceneParser: CalrerenNetworkQueue,
    private val loading: MessageQueue,
    private val dialogs: JGODialogs,
    private val sceneRepository: SceneRepository,
    internal val templates: SceneDependencyAnalyzer,
) {
    /**
     * With a SupervisorJob, a failing child cancels neither its siblings nor the job itself.
     */
    private val job = SupervisorJob()

    /** Cancels the downloads running now; the downloader stays usable for new ones. */
    fun cancelRequests() = job.cancelChildren()

    suspend fun downloadScene(
        sceneId: SceneId,
    ): Result<SceneTemplate> {
        val response = try {
            // Running in job's context makes the fetch a child of job, so cancelRequests can
            // cancel it.
            withContext(job) {
                sceneParser.fetchScene(
                    sceneId = sceneId,
                )
            }
        } catch (e: JGONetworkError) {
            // Only JGONetworkError becomes a failure result; any other exception propagates to the
            // caller.
            logger.error(TAG, null) { "Failed to download scene $sceneId: ${e.message}" }
            return Result.failure(e)
        } ?: run {
            return Result.failure(RuntimeException("Null response"))
        }

        if (!response.success) {
            return Result.failure(RuntimeException("Response.success == false"))
        }

        val data = response.data ?: run {
            return Result.failure(RuntimeException("Response.data == null"))
        }

        return try {
            // The repository stores the data and returns the template. An IllegalArgumentException
            // from it is reported as a content error.
            Result.success(sceneRepository.cacheScene(sceneId, data))
        } catch (e: IllegalArgumentException) {
            logger.report(Severity.CONTENT, e)
            Result.failure(e)
        }
    }

    suspend fun fetchSceneAndDependenciesRecursively(
        sceneId: SceneId,
        map: MutableMap<SceneId, Result<SceneTemplate>>,
    ) {
        val cachedTemplate = sceneRepository.fetchActiveScene(sceneId)
        val result = if (cachedTemplate != null) {
            val validity = sceneRepository.getValidity(cachedTemplate)
            // Any validity other than VALID causes a fresh download.
            when (validity) {
                Validity.VALID -> Result.success(cachedTemplate)
                else -> {
                    logger.verbose(TAG) {
                        "Cached scene $sceneId is $validity, downloading again: $cachedTemplate"
                    }
                    downloadScene(sceneId)
                }
            }
        } else {
            downloadScene(sceneId)
        }
        // The entry is stored before recursing, so cycles end: if A needs B and B needs A, B finds
        // A already in the map.
        map[sceneId] = result
        // The dependencies of a failed scene are never explored.
        if (result.isFailure) {
            return
        }
        val nested = templates.computeDependencies(result.getOrThrow())
        // Only the first element of the pair from computeDependencies is used here.
        val ids = nested.first
        for (id in ids) {
            if (map.containsKey(id)) {
                continue
            }
            // Ids that BoxValueParser accepts as a value for the NONE key are not fetched as
            // scenes.
            if (BoxValueParser.isValidValue(id.value, JGONodeAttributeKey.NONE)) {
                continue
            }
            fetchSceneAndDependenciesRecursively(
                sceneId = id,
                map = map,
            )
        }
    }

    suspend fun fetchSceneAndDependenciesRecursively(sceneId: SceneId): Map<SceneId, Result<SceneTemplate>> {
        val map = mutableMapOf<SceneId, Result<SceneTemplate>>()
        fetchSceneAndDependenciesRecursively(
            sceneId = sceneId,
            map = map,
        )
        return map
    }

    suspend fun fetchSceneForRendering(sceneId: SceneId): Result<SceneTemplate> {
        // Cancelling the handle in finally removes the loading message even on an exception or
        // cancellation.
        val handle = loading.enqueue("")
        val result = try {
            fetchSceneWithOptionalDependencies(sceneId)
        } finally {
            handle.cancel()
        }
        val error = result.exceptionOrNull()
        if (error != null && error is JGONetworkError) {
            // A dialog is shown only for server or socket errors, and the call waits for it before
            // returning.
            if (error.isServerError || error.isSocketError) {
                dialogs.await(Message(error.explanation))
            }
        }
        return result
    }

    suspend fun fetchSceneWithOptionalDependencies(sceneId: SceneId): Result<SceneTemplate> {
        val result = fetchSceneAndDependenciesRecursively(sceneId)
        // The walk always stores the root id's entry before it returns normally.
        return result[sceneId]!!
    }

    companion object {
        private const val TAG = "JGOSceneDownloader"
    }
}

/** Other name of SceneDownloader. */
typealias JGOSceneDownloader = SceneDownloader
