/*
 * Resets navigation to home: performing it replaces the checker's whole scene stack with one item
 * built from the home template and home content in settings, and reports the URL-scheme cause
 * type.
 */
package com.calreren.sdk.infra

import com.calreren.sdk.actiondata.Action
import com.calreren.sdk.actiondata.ActionContext
import com.calreren.sdk.actiondata.JGOCauseType
import com.calreren.sdk.box.SceneId
import com.calreren.sdk.persistent.JGOSettingsRepository

class HomeTimeoutAction(
    private val navState: ReturnTimeoutChecker
) : Action {
    override suspend fun perform(context: ActionContext) {
        val sceneStack = navState.sceneStack
        val settings = navState.settings as JGOSettingsRepository

        settings.touchSettings()
        val homeTemplateId = settings.homeTemplate

        settings.touchSettings()
        (sceneStack as JGOAppSceneStack).replaceStack(
            listOf(
                JGOSceneStackItem(homeTemplateId, settings.homeContent)
            ),
            context,
            JGOCauseType.CT_URL_SCHEME
        )
    }
}
