package com.calreren.sdk.ui.tasks

import com.calreren.sdk.box.ContentId
import com.calreren.sdk.box.FixedLayoutValue
import com.calreren.sdk.box.Scene2
import com.calreren.sdk.box.SceneTemplate
import kotlinx.coroutines.withContext

class RenderTrayTask(
        private val trayRenderer: TrayRenderer,
        private val renderMode: TrayAction,
        private val sceneTemplate: SceneTemplate,
        private val contentId: ContentId,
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
                        template = sceneTemplate,
                        sceneId = sceneId,
                        contentId = contentId,
                        box = trayRenderer.box,
                        width = FixedLayoutValue(toggleSize ?: tray.width, trayRenderer.rootLayoutSpec),
                )
        // The show animation runs on the executor's dispatcher, not the caller's context.
        withContext(trayRenderer.executor.dispatcher) {
            tray.animateShow(newRootScene, size = toggleSize, edge = toggle?.edge)
        }
    }
}
