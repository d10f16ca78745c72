/*
 * Watches the visible root scene and tray scene for stale or missing definitions and reloads them
 * in the background. Lifecycle events start or cancel one polling coroutine under a SupervisorJob.
 * Each pass of that coroutine picks at most one scene with getNextSceneToLoad. Replicator-backed
 * scenes with content are re-fetched and re-replicated in place. Scenes without content are
 * fetched and then replaced by queuing a TTL-caused action. Two id sets shared with app-data
 * clearing keep zero-TTL templates and definition-less scenes from being picked more than once.
 */
package com.calreren.sdk.monitor

import com.calreren.sdk.ui.tasks.launchBackground
import com.calreren.sdk.actiondata.Action
import com.calreren.sdk.actiondata.AdToggleTrayAction
import com.calreren.sdk.actiondata.JGOCauseType
import com.calreren.sdk.actiondata.ReplaceIncludeAction
import com.calreren.sdk.actiondata.ReplaceRootSceneAction
import com.calreren.sdk.android.ReentrantLockWrapper
import com.calreren.sdk.box.Box
import com.calreren.sdk.box.JGOReplicatorBox
import com.calreren.sdk.box.JGOSceneTemplate
import com.calreren.sdk.box.Scene2
import com.calreren.sdk.box.SceneId
import com.calreren.sdk.box.params.BoxValueParser
import com.calreren.sdk.box.params.JGONodeAttributeKey
import com.calreren.sdk.infra.ActionQueue
import com.calreren.sdk.infra.AppLogger
import com.calreren.sdk.infra.LifecycleEvents
import com.calreren.sdk.infra.SceneRoot
import com.calreren.sdk.infra.SuspendState
import com.calreren.sdk.network.SceneDownloader
import com.calreren.sdk.persistent.SceneRepository
import com.calreren.sdk.ui.TrayController
import com.calreren.sdk.ui.tasks.TaskExecutor
import com.calreren.sdk.util.ThreadPool
import com.calreren.sdk.util.onLifecycleChange
import kotlin.time.Duration
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import com.calreren.sdk.box.params.SceneDataImpl
import preview.PreviewState
import com.calreren.sdk.infra.debug
import com.calreren.sdk.infra.error
import com.calreren.sdk.infra.info

class SceneExpirationMonitor internal constructor(
    private val logger: AppLogger,
    lifecycleEvents: LifecycleEvents,
    private val appInteractionState: SuspendState,
    internal val sceneRoot: SceneRoot,
    internal val actionQueue: ActionQueue,
    internal val tray: TrayController,
    private val sceneRepository: SceneRepository,
    private val sceneDownloader: SceneDownloader,
    private val executor: TaskExecutor,
    threads: ThreadPool,
    private val preview: PreviewState,
) {
    // Zero-TTL templates and definition-less scenes are only picked up once.
    internal val pendingTemplateIds: MutableSet<SceneId> = mutableSetOf()
    /**
     * Keyed by templateId; a failed add means the scene was already picked, so it is skipped.
     */
    internal val pendingSceneKeys: MutableSet<SceneId> = mutableSetOf()

    /** The id sets under the names LifecycleCallbacks clears them by when app data is cleared. */
    internal val expiredTemplateIds: MutableSet<SceneId> get() = pendingTemplateIds
    /**
     * Both getters return the same set objects, so clearing through these names empties the
     * pending sets above.
     */
    internal val activeJobs: MutableSet<SceneId> get() = pendingSceneKeys
    /**
     * cancelChildren is used instead of cancel, so this job stays active and can host a new loop
     * after stop.
     */
    private val scope = SupervisorJob()
    private val monitorLock = ReentrantLockWrapper()

    init {
        // True restarts the loop and false cancels it, so repeated resumes do not stack loops.
        lifecycleEvents.onLifecycleChange { isActive ->
            if (isActive) {
                restartExpirationMonitor()
            } else {
                stop()
            }
        }
    }

    /**
     * Runs until the app state is no longer initialized, handling one scene per pass. After a
     * failure it waits 100 ms before polling again. With nothing to do it waits 5000 ms.
     */
    internal suspend fun monitorScenesForExpiration() {
        while (appInteractionState.initialized) {
            val scene = getNextSceneToLoad()
            if (scene == null) {
                delay(POLLING_INTERVAL_NO_SCENE_TO_LOAD)
                continue
            }

            try {
                if (scene.hasContent) {
                    reloadReplicatorTemplateScene(scene)
                } else {
                    fetchSceneThenScheduleAction(scene)
                }
            } catch (e: CancellationException) {
                logger.info("JGOSceneExpirationMonitor") {
                    "Cancelled while processing $scene: $e"
                }
                delay(POLLING_INTERVAL_AFTER_FAILURE)
            } catch (e: Throwable) {
                logger.error("JGOSceneExpirationMonitor", e) {
                    "Something went wrong processing $scene"
                }
                delay(POLLING_INTERVAL_AFTER_FAILURE)
            }
        }
    }

    /**
     * Lazy, so the tray is only read if the root scene was skipped; the root scene is checked
     * first.
     */
    private fun getAllScenesToCheckForExpiration(): Sequence<Scene2> = sequence {
        sceneRoot.currentRootScene?.let { yield(it) }
        tray.rootScene?.let { yield(it) }
    }

    /**
     * Returns the first scene needing work, or null. Example: with a VALID root definition and a
     * tray scene lacking a definition whose templateId is not yet pending, the root is skipped and
     * the tray scene is returned. In preview mode, scenes with definitions are never reloaded.
     */
    private fun getNextSceneToLoad(): Scene2? {
        for (scene in getAllScenesToCheckForExpiration()) {
            val definition = scene.definition
            if (definition != null) {
                if (preview.enabled) {
                    continue
                }

                val validity = sceneRepository.getValidity(definition)
                if (validity == JGOSceneTemplate.Validity.VALID) {
                    continue
                }

                // A zero-TTL template is returned only the first time its sceneId is added; later
                // passes skip it.
                if (cb.a_2.box(definition.ttl) == Duration.ZERO &&
                    !pendingTemplateIds.add(definition.sceneId)) {
                    continue
                }

                // The root scene is left alone while the tray is shown.
                if (scene == sceneRoot.currentRootScene && tray.visibleFlow.value == true) {
                    continue
                }

                logger.debug("JGOSceneExpirationMonitor") { "Scene $scene is $validity, reloading" }
            } else {
                // Definition-less scenes are handed out once per templateId until the set is
                // cleared.
                if (!pendingSceneKeys.add(scene.templateId)) {
                    continue
                }
                logger.debug("JGOSceneExpirationMonitor") { "Scene $scene has no definition, loading" }
            }

            return scene
        }

        return null
    }

    /**
     * getOrThrow turns a download failure into an exception, which the loop's Throwable handler
     * logs.
     */
    internal suspend fun reloadExpiredScene(sceneId: SceneId) =
        sceneDownloader.fetchSceneWithOptionalDependencies(sceneId).getOrThrow()

    /**
     * Returns early unless the scene's box sits two levels below a replicator.
     */
    private suspend fun reloadReplicatorTemplateScene(scene: Scene2) {
        val sceneId = scene.templateId
        if (!JGOSceneTemplate.isValid(sceneId)) return

        val replicator = (scene.rootBox.parent as? Box)?.parent as? JGOReplicatorBox ?: return
        if (!BoxValueParser.isValidValue(sceneId.value, JGONodeAttributeKey.NONE)) {
            // Prefers an active scene from the repository when it is ready to render, and
            // otherwise fetches one. A failed fetch yields null, which forces the reload below.
            val inMemoryScene = sceneRepository.fetchActiveScene(sceneId)?.takeIf {
                sceneDownloader.templates.isReadyToRender(it, arrayListOf())
            } ?: sceneDownloader.fetchSceneForRendering(sceneId).getOrNull()

            val allVisibleScenesAreValid = inMemoryScene != null && sceneRepository.getValidity(inMemoryScene) == JGOSceneTemplate.Validity.VALID

            if (!allVisibleScenesAreValid) {
                logger.debug("JGOSceneExpirationMonitor") {
                    "Reloading replicator scene: $scene"
                }
                reloadExpiredScene(sceneId)
            }
        }

        // The replication update is skipped if the root was removed, the replicator was disposed,
        // the app state stopped being initialized or the replicator has no cached node, since any
        // of these can change while the fetch above is suspended.
        if (sceneRoot.currentRootScene == null) return
        if (replicator.disposed ||
            !appInteractionState.initialized ||
            replicator.cachedNode == null
        ) return
        replicator.updateReplication()
    }

    /**
     * Builds the replacement action before fetching, so it captures the old content id. If no
     * parent template or parent box can be found, it returns without fetching or queuing.
     */
    private suspend fun fetchSceneThenScheduleAction(scene: Scene2) {
        val oldContentId = scene.content
        val action: Action
        // The tray scene is toggled with its current edge and width instead of being replaced.
        if (appInteractionState.initialized && scene == tray.rootScene) {
            action = AdToggleTrayAction(
                tray.edge,
                tray.width,
                scene.templateId,
                oldContentId,
            )
        } else {
            // Scenes without their own definition are replaced through their parent's template.
            val parentTemplate = if (scene.definition == null) {
                scene.parentBox?.getSceneId()
            } else {
                scene.templateId
            } ?: return

            // Only the template and old content id are set; the other two fields are null.
            val replacementScene = SceneDataImpl(parentTemplate, oldContentId, null, null)
            action = if (scene == sceneRoot.currentRootScene) {
                ReplaceRootSceneAction(
                    causeType = JGOCauseType.CT_TTL,
                    sceneData = replacementScene,
                    sourceInfo = scene.rootBox,
                )
            } else {
                ReplaceIncludeAction(
                    JGOCauseType.CT_TTL,
                    replacementScene,
                    scene.rootBox,
                    scene.parentBox ?: return,
                )
            }
        }

        // The fetch is awaited before the action is queued; its result is ignored, so a failed
        // fetch still queues the action.
        coroutineScope {
            sceneDownloader.fetchSceneForRendering(scene.templateId)
            actionQueue.enqueueItem(action)
        }
    }

    /**
     * The lock serializes concurrent restarts, so each one cancels the previous loop before
     * launching its own.
     */
    fun restartExpirationMonitor() {
        monitorLock.lock()
        try {
            scope.cancelChildren()
            executor.launchBackground(scope) {
                monitorScenesForExpiration()
            }
        } finally {
            monitorLock.unlock()
        }
    }

    /**
     * Does not take the lock; it only cancels the running loop and leaves the scope reusable.
     */
    fun stop() {
        scope.cancelChildren()
    }

    companion object {
        /**
         * Milliseconds, as passed to delay(Long).
         */
        private const val POLLING_INTERVAL_NO_SCENE_TO_LOAD = 5000L
        private const val POLLING_INTERVAL_AFTER_FAILURE = 100L
    }
}

/** Other name of SceneExpirationMonitor. */
typealias JGOSceneExpirationMonitor = SceneExpirationMonitor
