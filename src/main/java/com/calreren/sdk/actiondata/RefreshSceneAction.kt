/*
 * Refreshes the active scene for the template id in parameter 0. It fetches that scene,
 * invalidates only that scene within its property code, and then clears the monitor settings'
 * pending template ids and scene keys. When no active scene exists, nothing is invalidated or
 * cleared.
 */
package com.calreren.sdk.actiondata

import com.calreren.sdk.network.toIdString
import com.calreren.sdk.network.toSceneId

internal class RefreshSceneAction(val params: ActionParams) : Action {
    override fun toString(): String = with(params) {
        "REFRESH_SCENE>tId=${get(0).toSceneId()}," +
        "cId=${get(1).toIdString()}"
    }

    override suspend fun perform(context: ActionContext) {
        val repo = context.sceneRepository

        val templateId = params.get(0).toSceneId()
        val activeScene = repo.fetchActiveScene(templateId)

        if (activeScene != null) {
            repo.invalidateScenes(
                activeScene.propertyCode,
                sceneIds = listOf(activeScene.sceneId),
            )
            // Pending sets are cleared only after an invalidation took place, never when the fetch
            // returned null.
            context.monitorSettings.apply {
                pendingTemplateIds.clear()
                pendingSceneKeys.clear()
            }
        }
    }
}
