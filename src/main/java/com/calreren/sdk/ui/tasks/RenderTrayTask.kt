package com.calreren.sdk.ui.tasks

import com.calreren.sdk.box.ContentId
import com.calreren.sdk.box.FixedLayoutValue
import com.calreren.sdk.box.Scene2
import com.calreren.sdk.box.SceneTemplate
import kotlinx.coroutines.withContext

internal class RenderTrayTask(
        private val trayRenderer: TrayRenderer,
        private val renderMode: TrayAction,
        private val sceneTemplate: SceneTemplate,
        private val contentId: ContentId?,
) {
    suspend fun run() {
        // Only a toggle action carries a size and an edge; other modes pass null for both.
        val toggle = renderMode as? ToggleTrayAction
        val toggleSize = toggle?.size
        val sceneId = sceneTemplate.sceneId

        val tray = trayRenderer.tray
        // The width falls back to the tray's current width when no toggle size is given.
        val newRootScene: Scene2 =
                Scene2(
                        sceneTemplate,
                        sceneId,
                        contentId,
                        trayRenderer.box,
                        FixedLayoutValue(toggleSize ?: tray.width, trayRenderer.rootLayoutSpec),
                )
        // The show animation runs on the executor's dispatcher, not the caller's context.
        withContext(trayRenderer.executor.dispatcher) {
            // Only what the tray shows changes: its visibility is the tray actions' (TOGGLE_TRAY flips it).
            tray.setRootScene(newRootScene, toggleSize, toggle?.edge)
        }
    }
}

/** Renders the tray scene (RenderTrayTask), as TrayRenderer calls it on its dispatcher. */
internal suspend fun TrayRenderer.renderTrayOnMain(action: TrayAction, scene: SceneTemplate, contentId: ContentId?) =
    RenderTrayTask(this, action, scene, contentId).run()

/** The dispatcher of the executor's threads (ShutdownAwareThreads). */
internal val com.calreren.sdk.util.ThreadPool.dispatcher: kotlinx.coroutines.CoroutineDispatcher
    get() = (this as com.calreren.sdk.android.ShutdownAwareThreads).dispatcher
