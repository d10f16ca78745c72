package com.calreren.sdk.actiondata

import com.calreren.sdk.box.ContentId
import com.calreren.sdk.box.SceneId
import com.calreren.sdk.ui.JGOTray
import com.calreren.sdk.ui.tasks.TrayRenderer

/**
 * The named form toggle_tray uses: width is the tray size, animated marks the TTL refresh render.
 */
internal suspend fun TrayRenderer.render(sceneId: SceneId, contentId: ContentId?, width: Float, edge: JGOTray.Edge, animated: Boolean) =
    render(sceneId, contentId, width, edge, animated)
