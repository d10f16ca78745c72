/*
 * Suspending block that holds an action context and a scene list. When invoked, it replaces the
 * context's whole scene stack with that list. The same context is also passed to replaceStack, so
 * the stack receives it along with the new scenes.
 */
package com.calreren.sdk.network

import com.calreren.sdk.actiondata.ActionContext
import com.calreren.sdk.actiondata.JGOCauseType
import com.calreren.sdk.box.params.SceneData
import com.calreren.sdk.infra.JGOAppSceneStack

internal class LaunchHomeStackReplacement(
    private val context: ActionContext,
    private val stack: List<SceneData>,
) {
    /**
     * Throws ClassCastException unless context.sceneStack is a JGOAppSceneStack; passes CT_SERVER as
     * cause.
     */
    suspend operator fun invoke() {
        (context.sceneStack as JGOAppSceneStack).replaceStack(
            stack,
            context,
            JGOCauseType.CT_SERVER,
        )
    }
}
