/*
 * Downloads scene templates that the prefetch walk found missing, one at a time, and queues their
 * images. addSceneDependencies cancels any running prefetch work under the supervisor job, then,
 * in a background task, runs the walk and starts fetchNextScene. fetchNextScene takes the first
 * missing template under the prefetch lock and downloads it with its dependencies. It removes each
 * fetched id from the missing set and hands image URLs to the background image downloader. It then
 * calls itself until the set is empty or scene preview is enabled. A lifecycle observer registered
 * at construction receives this queue.
 */
package com.calreren.sdk.network

import com.calreren.sdk.ui.tasks.launchBackground
import com.calreren.sdk.box.Scene2
import com.calreren.sdk.infra.AppLogger
import com.calreren.sdk.infra.LifecycleEvents
import com.calreren.sdk.persistent.SceneRepository
import com.calreren.sdk.ui.tasks.TaskExecutor
import com.calreren.sdk.util.ThreadPool
import com.calreren.sdk.util.observeLifecycle
import preview.PreviewState as DownloadSettings
import java.util.concurrent.CancellationException
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren

internal class SceneDownloadQueue(
    logger: AppLogger,
    lifecycleEvents: LifecycleEvents,
    val sceneRepository: SceneRepository,
    val templateLoader: SceneDownloader,
    val templateQueue: BackgroundImageDownloader,
    val dependencyResolver: SceneDependencyAnalyzer,
    val executor: TaskExecutor,
    val threads: ThreadPool,
    val settings: DownloadSettings,
) {

    /**
     * Parent of every background fetch task; as a SupervisorJob, a failed child does not cancel
     * its siblings or the job itself.
     */
    val job = SupervisorJob()
    @JvmField
    val prefetchQueue = PrefetchQueue(this)

    /** The job's name on the Java side (LifecycleDispatcher cancels it). */
    @JvmField
    val scope = job

    companion object {
        private const val MAX_DOWNLOADS_PER_THREAD = 2
    }

    init {
        lifecycleEvents.observeLifecycle(
            LifecycleDispatcher(this, 3),
        )
    }

    fun addSceneDependencies(root: Scene2) {
        // Cancelling the children first leaves only the newest root's walk and fetch chain
        // running.
        job.cancelChildren(CancellationException("JGOSceneDownloadQueue.stopFetchingScenes() was called"))
        executor.launchBackground(job) {
            prefetchQueue.addScenes(root)
            fetchNextScene()
        }
    }

    suspend fun fetchNextScene() {
        // While the scene preview is enabled, no further template is taken.
        if (settings.enabled) {
            return
        }

        prefetchQueue.mutex.lock()
        // Reads the first missing id under the lock; when the set is empty, the elvis return ends
        // the chain.
        val sceneId = try {
            prefetchQueue.failedTemplates.firstOrNull()
        } finally {
            prefetchQueue.mutex.unlock()
        } ?: return

        // Each entry pairs a fetched id with its Result; failed ids are removed from the missing
        // set too, with no retry in this pass.
        for ((fetchedSceneId, result) in templateLoader.fetchSceneAndDependenciesRecursively(sceneId)) {
            prefetchQueue.mutex.lock()
            try {
                prefetchQueue.failedTemplates.remove(fetchedSceneId)
            } finally {
                prefetchQueue.mutex.unlock()
            }
            result.onSuccess { scene ->
                    // Queue any images that need to be downloaded
                    val urls = LinkedHashSet<String>()
                    SceneDependencyAnalyzer.collectImageUrls(scene.rootBox, urls, templateQueue.urlFactory)
                    for (url in urls) {
                        // With two image requests already in flight, a third URL is put into
                        // pendingUrls under pendingLock instead of being sent.
                        if (templateQueue.inFlightUrls.size >= MAX_DOWNLOADS_PER_THREAD) {
                            templateQueue.pendingLock.lock()
                            try {
                                templateQueue.pendingUrls.add(url)
                            } finally {
                                templateQueue.pendingLock.unlock()
                            }
                            continue
                        }

                        templateQueue.sendRequestIfNeeded(url)
                    }
            }
        }
        prefetchQueue.mutex.lock()
        try {
            // Removing the requested id again covers results that did not include it, so the next
            // call does not pick the same template.
            prefetchQueue.failedTemplates.remove(sceneId)
        } finally {
            prefetchQueue.mutex.unlock()
        }
        // Continue with the next template that is still queued
        fetchNextScene()
    }
}

/** Other name of SceneDownloadQueue. */
internal typealias JGOScenePrefetchQueue = SceneDownloadQueue
