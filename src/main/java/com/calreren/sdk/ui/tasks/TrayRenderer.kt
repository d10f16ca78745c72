/*
 * Looks up a scene template, first as the repository's active scene and otherwise through the
 * downloader, and renders it into the tray on the executor's dispatcher. change swaps content in
 * the current tray with an idle action and, while the tray is visible, restarts report tracking
 * for the new scene and content. render passes a toggle action with size, edge and TTL flag, and
 * logs a warning when no scene is found. Both paths end in renderTray, which switches context
 * before calling renderTrayOnMain.
 */
package com.calreren.sdk.ui.tasks

import com.calreren.sdk.box.ContentId
import com.calreren.sdk.box.SceneContext
import com.calreren.sdk.box.SceneId
import com.calreren.sdk.box.SceneTemplate
import com.calreren.sdk.box.ScreenMetricsBox
import com.calreren.sdk.infra.AppLogger
import com.calreren.sdk.network.SceneDownloader
import com.calreren.sdk.persistent.SceneRepository
import com.calreren.sdk.report.ReportManager
import com.calreren.sdk.ui.JGOTray
import com.calreren.sdk.ui.TrayController
import kotlinx.coroutines.withContext

internal class TrayRenderer(
    private val logger: AppLogger,
    internal val box: SceneContext?,
    private val sceneRepository: SceneRepository,
    internal val executor: TaskExecutor,
    private val report: ReportManager,
    internal val tray: TrayController,
    private val sceneDownloader: SceneDownloader,
    internal val rootLayoutSpec: ScreenMetricsBox,
) {

    /**
     * Goal: Renders new tray content into the existing tray box
     */
    suspend fun change(sceneId: SceneId, contentId: ContentId?) {
        // The download runs only when the repository returns null; a failed download becomes null
        // through getOrNull and returns quietly, with no warning unlike render.
        val scene = sceneRepository.fetchActiveScene(sceneId)
            ?: sceneDownloader.fetchSceneForRendering(sceneId).getOrNull()
            ?: return
        renderTray(
            scene = scene,
            contentId = contentId,
            action = IdleTrayAction.INSTANCE,
        )

        // Reports change only while the tray is visible: the old pending scene is flushed before
        // being replaced, and the start mark is taken after renderTray returns.
        if (tray.visibleFlow.value) {
            // swap the scene reports
            report.flushPendingScene()
            report.pendingScene = HistoryLocation.default(
                sceneId = scene.sceneId,
                contentId = contentId,
            )
            report.pendingSceneStart = report.timeSource.markNow()
        }
    }

    /**
     * Goal: render given a sceneId, contentId, tray size, and tray edge
     */
    suspend fun render(
        sceneId: SceneId,
        contentId: ContentId?,
        size: Float,
        edge: JGOTray.Edge,
        ttlExpired: Boolean,
    ) {
        val scene = sceneRepository.fetchActiveScene(sceneId)
            ?: sceneDownloader.fetchSceneForRendering(sceneId).getOrNull()
        if (scene == null) {
            logger.warn("JGOTrayRenderer", null) { "Scene template not found for $sceneId" }
            return
        }

        renderTray(
            scene = scene,
            contentId = contentId,
            action = ToggleTrayAction(
                size,
                edge,
                ttlExpired,
            ),
        )
    }

    /**
     * Key function for rendering the tray that is both used by `change` and `render`
     */
    private suspend fun renderTray(scene: SceneTemplate, contentId: ContentId?, action: TrayAction) {
        // withContext suspends the caller until renderTrayOnMain has finished on the executor's
        // dispatcher.
        withContext(executor.threads.dispatcher) {
            renderTrayOnMain(
                action = action,
                scene = scene,
                contentId = contentId,
            )
        }
    }

    companion object
}
