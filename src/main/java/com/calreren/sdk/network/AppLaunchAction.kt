/*
 * Carries a list of scene data and, when performed, replaces the whole scene stack with it,
 * marking the replacement as caused by app launch.
 */
package com.calreren.sdk.network

import com.calreren.sdk.actiondata.Action
import com.calreren.sdk.actiondata.ActionContext
import com.calreren.sdk.actiondata.JGOCauseType
import com.calreren.sdk.box.params.SceneData
import com.calreren.sdk.infra.JGOAppSceneStack

internal class AppLaunchAction(
    val actions: List<SceneData>
) : Action {
    /**
     * Casts to JGOAppSceneStack, so any other sceneStack implementation throws ClassCastException here.
     */
    override suspend fun perform(context: ActionContext) {
        (context.sceneStack as JGOAppSceneStack).replaceStack(actions, context, JGOCauseType.CT_APP_LAUNCH)
    }
}
