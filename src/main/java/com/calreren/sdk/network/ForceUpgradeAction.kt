/*
 * An action that clears the store's force-upgrade flag, then replaces the whole scene stack with
 * the single scene it was built with, tagging the change with the force-upgrade cause.
 */
package com.calreren.sdk.network

import com.calreren.sdk.actiondata.Action
import com.calreren.sdk.actiondata.ActionContext
import com.calreren.sdk.actiondata.JGOCauseType
import com.calreren.sdk.box.params.SceneData
import com.calreren.sdk.box.params.SceneDataImpl
import com.calreren.sdk.infra.JGOAppSceneStack

internal class ForceUpgradeAction(
    private val listener: NetworkDependencies,
    params: SceneDataImpl,
) : Action {

    private val params: SceneData = params

    override suspend fun perform(context: ActionContext) {
        listener.store.serverForceUpgradeRequired = false
        (context.sceneStack as JGOAppSceneStack).replaceStack(
            listOf(params),
            context,
            JGOCauseType.CT_FORCE_UPGRADE,
        )
    }
}
